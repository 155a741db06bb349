/*
 * Serializable bean pairing a URL string with a user count, both stored and returned unchanged.
 */
package org.alnovel.license.api.model;

import java.io.Serializable;

public class AlnovelUrlData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    /**
     * Primitive, so an unset count reads as 0, not null.
     */
    private int users;

    public String getUrl() {
        return url;
    }

    public int getUsers() {
        return users;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUsers(final int users) {
        this.users = users;
    }

}
