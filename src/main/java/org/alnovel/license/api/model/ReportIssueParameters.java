/*
 * Serializable request bean, extending AlnovelRequestParameters, that carries an IssueReportType
 * plus optional details. These are account counts with matching hash strings, a JSON diff text, a
 * PostgreSQL version string and a list of DatabaseUpgradeData entries. Each accessor only stores
 * or returns its field, with no validation or copying, so callers decide which fields to fill for
 * each type.
 */
package org.alnovel.license.api.model;

import java.io.Serializable;
import java.util.List;

public class ReportIssueParameters extends AlnovelRequestParameters implements Serializable {

    private static final long serialVersionUID = 1L;

    private IssueReportType type;

    /**
     * Boxed counts stay null when not set, so a missing figure can be told apart from zero.
     */
    private Integer inconsistentAccounts;
    private String inconsistentAccountsHash;

    private Integer accountsBelowLimit;
    private String accountsBelowLimitHash;

    private String dbDiffAsJson;
    private String postgreSQLVersion;
    private List<DatabaseUpgradeData> databaseUpgrades;

    public Integer getAccountsBelowLimit() {
        return accountsBelowLimit;
    }

    public String getAccountsBelowLimitHash() {
        return accountsBelowLimitHash;
    }

    /**
     * Returns the list last passed to setFailedDatabaseUpgrades, or null if it was never set.
     */
    public List<DatabaseUpgradeData> getDatabaseUpgrades() {
        return databaseUpgrades;
    }

    public String getDbDiffAsJson() {
        return dbDiffAsJson;
    }

    public Integer getInconsistentAccounts() {
        return inconsistentAccounts;
    }

    public String getInconsistentAccountsHash() {
        return inconsistentAccountsHash;
    }

    public String getPostgreSQLVersion() {
        return postgreSQLVersion;
    }

    public IssueReportType getType() {
        return type;
    }

    public void setAccountsBelowLimit(final Integer accountsBelowLimit) {
        this.accountsBelowLimit = accountsBelowLimit;
    }

    public void setAccountsBelowLimitHash(final String accountsBelowLimitHash) {
        this.accountsBelowLimitHash = accountsBelowLimitHash;
    }

    public void setDbDiffAsJson(final String dbDiffAsJson) {
        this.dbDiffAsJson = dbDiffAsJson;
    }

    /**
     * Stores the caller's list reference itself, so later edits to that list show through
     * getDatabaseUpgrades.
     */
    public void setFailedDatabaseUpgrades(final List<DatabaseUpgradeData> failedDatabaseUpgrades) {
        databaseUpgrades = failedDatabaseUpgrades;
    }

    public void setInconsistentAccounts(final Integer inconsistentAccounts) {
        this.inconsistentAccounts = inconsistentAccounts;
    }

    public void setInconsistentAccountsHash(final String inconsistentAccountsHash) {
        this.inconsistentAccountsHash = inconsistentAccountsHash;
    }

    public void setPostgreSQLVersion(final String postgreSQLVersion) {
        this.postgreSQLVersion = postgreSQLVersion;
    }

    public void setType(final IssueReportType type) {
        this.type = type;
    }

}
