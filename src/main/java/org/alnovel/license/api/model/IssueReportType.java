/*
 * Lists the two issue kinds a ReportIssueParameters type can hold.
 */
package org.alnovel.license.api.model;

public enum IssueReportType {
    INCONSISTENT_BALANCE, INCONSISTENT_DB_SCHEMA

}
