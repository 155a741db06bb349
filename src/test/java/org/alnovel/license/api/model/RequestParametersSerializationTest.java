/*
 * Checks that the ping and issue-report parameter objects keep their values through Java
 * serialization. Each test fills an object, passes it through roundTrip, and compares the
 * deserialized copy field by field with the values it set. The ping test also covers fields left
 * unset.
 */
package org.alnovel.license.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class RequestParametersSerializationTest {

    /**
     * The cast to T is unchecked because readObject returns Object. It holds only because the
     * bytes were just written from an object of that same type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(final T object) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the output stream at the end of this block flushes every written byte before
        // toByteArray copies them.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }

    @Test
    public void pingKeepsUrlsAndUsersAndLeavesUnsetCountsAsTheyWere() throws Exception {
        final AlnovelUrlData counted = new AlnovelUrlData();
        counted.setUrl("https://a.example");
        counted.setUsers(12);
        // This URL gets no user count, so the round trip shows what an unset count reads back as.
        final AlnovelUrlData uncounted = new AlnovelUrlData();
        uncounted.setUrl("https://b.example");
        final PingParameters ping = new PingParameters();
        ping.setAlnovelUrls(List.of(counted, uncounted));
        ping.setUsers(12);

        final PingParameters back = roundTrip(ping);
        assertEquals("https://a.example", back.getAlnovelUrls().get(0).getUrl());
        assertEquals(12, back.getAlnovelUrls().get(0).getUsers());
        assertEquals("https://b.example", back.getAlnovelUrls().get(1).getUrl());
        // An unset URL count comes back as 0, while an unset ping total on an empty PingParameters
        // comes back as null, as the last assertion checks.
        assertEquals(0, back.getAlnovelUrls().get(1).getUsers());
        assertEquals(Integer.valueOf(12), back.getUsers());
        assertNull(roundTrip(new PingParameters()).getUsers());
    }

    @Test
    public void inconsistentBalanceReportKeepsCountsAndHashes() throws Exception {
        final ReportIssueParameters report = new ReportIssueParameters();
        report.setType(IssueReportType.INCONSISTENT_BALANCE);
        report.setInconsistentAccounts(3);
        report.setInconsistentAccountsHash("hash-3");
        report.setAccountsBelowLimit(5);
        report.setAccountsBelowLimitHash("hash-5");

        final ReportIssueParameters back = roundTrip(report);
        assertEquals(IssueReportType.INCONSISTENT_BALANCE, back.getType());
        assertEquals(Integer.valueOf(3), back.getInconsistentAccounts());
        assertEquals("hash-3", back.getInconsistentAccountsHash());
        assertEquals(Integer.valueOf(5), back.getAccountsBelowLimit());
        assertEquals("hash-5", back.getAccountsBelowLimitHash());
    }

    @Test
    public void inconsistentSchemaReportKeepsDiffVersionAndFailedUpgrades() throws Exception {
        final DatabaseUpgradeData upgrade = new DatabaseUpgradeData();
        upgrade.setDbVersion(42);
        // Uses a fixed millisecond value rather than new Date(), so the expected Date below can be
        // rebuilt from the same number and compared with equals.
        upgrade.setDate(new Date(1_700_000_000_000L));
        upgrade.setError("column missing");
        upgrade.setAlnovelVersion("2.1.0");
        final ReportIssueParameters report = new ReportIssueParameters();
        report.setType(IssueReportType.INCONSISTENT_DB_SCHEMA);
        report.setDbDiffAsJson("{\"missing\":[\"account.limit\"]}");
        report.setPostgreSQLVersion("15.18");
        report.setFailedDatabaseUpgrades(List.of(upgrade));

        final ReportIssueParameters back = roundTrip(report);
        assertEquals(IssueReportType.INCONSISTENT_DB_SCHEMA, back.getType());
        assertEquals("{\"missing\":[\"account.limit\"]}", back.getDbDiffAsJson());
        assertEquals("15.18", back.getPostgreSQLVersion());
        // The upgrade set through setFailedDatabaseUpgrades is expected back as the first element
        // of getDatabaseUpgrades.
        final DatabaseUpgradeData upgradeBack = back.getDatabaseUpgrades().get(0);
        assertEquals(42, upgradeBack.getDbVersion());
        assertEquals(new Date(1_700_000_000_000L), upgradeBack.getDate());
        assertEquals("column missing", upgradeBack.getError());
        assertEquals("2.1.0", upgradeBack.getAlnovelVersion());
    }
}
