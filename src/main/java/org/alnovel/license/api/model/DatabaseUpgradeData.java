/*
 * Serializable bean describing one database upgrade: an int version, a Date, an error text and a
 * version string. Each field is set and read back through plain accessors, with no checks.
 */
package org.alnovel.license.api.model;

import java.io.Serializable;
import java.util.Date;

public class DatabaseUpgradeData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so it reads 0 until set, while the other fields stay null.
     */
    private int dbVersion;
    private Date date;
    private String error;
    private String alnovelVersion;

    public String getAlnovelVersion() {
        return alnovelVersion;
    }

    public Date getDate() {
        return date;
    }

    public int getDbVersion() {
        return dbVersion;
    }

    public String getError() {
        return error;
    }

    public void setAlnovelVersion(final String alnovelVersion) {
        this.alnovelVersion = alnovelVersion;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to it show through getDate.
     */
    public void setDate(final Date date) {
        this.date = date;
    }

    public void setDbVersion(final int dbVersion) {
        this.dbVersion = dbVersion;
    }

    public void setError(final String error) {
        this.error = error;
    }

}
