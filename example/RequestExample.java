/*
 * Exercises the license request models by building a ping with two URL entries, an
 * inconsistent-balance report and an inconsistent-schema report with one failed upgrade. It then
 * passes each one through an in-memory Java serialization round trip and prints the fields of the
 * copy that comes back. The helper send does the round trip, and url builds each URL entry. main
 * calls them in turn, and every printed value is read from the deserialized object, not from the
 * one that was built.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.List;

import org.alnovel.license.api.model.AlnovelUrlData;
import org.alnovel.license.api.model.DatabaseUpgradeData;
import org.alnovel.license.api.model.IssueReportType;
import org.alnovel.license.api.model.PingParameters;
import org.alnovel.license.api.model.ReportIssueParameters;

/**
 * Builds a ping and both kinds of issue report, sends each through Java serialization and prints
 * what came back.
 */
public class RequestExample {

    /**
     * Writes the request into a byte array and reads a new object back from those bytes, so the
     * caller gets a separate copy. Any object in the graph that cannot be serialized makes
     * writeObject throw. The caller must cast the Object result to the type it sent.
     */
    private static Object send(final Object request) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try-with-resources closes, and so flushes, the object stream before toByteArray is
        // called on the next step; reading earlier could miss buffered bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(request);
        }
        return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    private static AlnovelUrlData url(final String url, final int users) {
        final AlnovelUrlData data = new AlnovelUrlData();
        data.setUrl(url);
        data.setUsers(users);
        return data;
    }

    public static void main(final String[] args) throws Exception {
        final PingParameters ping = new PingParameters();
        // The ping total of 42 set next is the sum of the two URL counts, 40 plus 2.
        ping.setAlnovelUrls(List.of(url("https://bank.example", 40), url("https://shop.example", 2)));
        ping.setUsers(42);
        final PingParameters pingBack = (PingParameters) send(ping);
        System.out.println("Ping: " + pingBack.getUsers() + " users");
        for (final AlnovelUrlData data : pingBack.getAlnovelUrls()) {
            System.out.println("  " + data.getUrl() + ": " + data.getUsers() + " users");
        }

        final ReportIssueParameters balance = new ReportIssueParameters();
        balance.setType(IssueReportType.INCONSISTENT_BALANCE);
        balance.setInconsistentAccounts(3);
        balance.setInconsistentAccountsHash("9f2c");
        balance.setAccountsBelowLimit(1);
        balance.setAccountsBelowLimitHash("41ab");
        final ReportIssueParameters balanceBack = (ReportIssueParameters) send(balance);
        System.out.println("Report " + balanceBack.getType() + ": " + balanceBack.getInconsistentAccounts()
                + " inconsistent accounts (" + balanceBack.getInconsistentAccountsHash() + "), "
                + balanceBack.getAccountsBelowLimit() + " below limit (" + balanceBack.getAccountsBelowLimitHash() + ")");

        final DatabaseUpgradeData upgrade = new DatabaseUpgradeData();
        upgrade.setDbVersion(7);
        upgrade.setDate(new Date());
        upgrade.setError("relation \"transfer\" does not exist");
        upgrade.setAlnovelVersion("3.2");
        final ReportIssueParameters schema = new ReportIssueParameters();
        schema.setType(IssueReportType.INCONSISTENT_DB_SCHEMA);
        schema.setDbDiffAsJson("{\"missingTables\":[\"transfer\"]}");
        schema.setPostgreSQLVersion("15.18");
        schema.setFailedDatabaseUpgrades(List.of(upgrade));
        final ReportIssueParameters schemaBack = (ReportIssueParameters) send(schema);
        System.out.println("Report " + schemaBack.getType() + ": diff " + schemaBack.getDbDiffAsJson()
                + ", PostgreSQL " + schemaBack.getPostgreSQLVersion());
        // Prints one line per upgrade the deserialized report returns, here the single upgrade
        // with db version 7. The serialization test expects this getter to return the list given
        // to setFailedDatabaseUpgrades.
        for (final DatabaseUpgradeData data : schemaBack.getDatabaseUpgrades()) {
            System.out.println("  failed upgrade to db version " + data.getDbVersion() + " on " + data.getDate()
                    + " (" + data.getAlnovelVersion() + "): " + data.getError());
        }
    }
}
