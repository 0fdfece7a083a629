/*
 * Runs the service's main class in a child JVM with the same Java binary and classpath, pointing
 * it through system properties at an RMI registry created in this JVM and at a file database, then
 * calls stopSvc remotely. The reply must be the localized will-stop message. The child then
 * unbinds, runs the server shutdown command with its password masked, removes its JVM registration
 * row and exits with status 0.
 */
package common.appsvr.current.admin;

import static org.junit.Assert.*;

import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import common.context.AustinContext;
import common.locale.ResourceList;
import java.io.File;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The service started as the README says, in a JVM of its own, binding in this JVM's registry. */
public class RemoteWeblogicStopTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void stopSvcAnswersThenShutsTheServerDown() throws Exception {
        int port = RemoteWeblogicTest.freePort();
        Registry registry = LocateRegistry.createRegistry(port);
        // INIT runs the schema script when a connection opens, so the child and the later check
        // here see the same tables in the same file.
        String dbUrl = "jdbc:h2:" + new File(tmp.getRoot(), "db").getAbsolutePath()
                + ";MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:sql/schema.sql'";
        File log = tmp.newFile();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), "-Drmi_port=" + port, "-Ddb_url=" + dbUrl,
                "-Dsystem_company_id=803", "-Dappsvr_port=7123", "-Dtrigo_wl_pw=secret",
                RemoteWeblogic.class.getName()).redirectErrorStream(true).redirectOutput(log).start();
        try {
            // Polls until the child binds its name; if the child has died, the assertion fails at
            // once and shows its log.
            RemoteWeblogicTest.waitFor(() -> {
                try {
                    assertTrue("ended: " + Files.readString(log.toPath()), p.isAlive());
                    return Arrays.asList(registry.list()).contains("appsvr_127.0.0.1");
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            });
            IRemoteSvc svc = (IRemoteSvc) registry.lookup("appsvr_127.0.0.1");
            String willStop = new AustinContext(803, 1).getMessage(ResourceList.GENERAL_INFO_WEBLOGIC_WILL_STOP).toString();
            // Both sides use company 803, so the message text must match what the child returns.
            assertEquals(willStop, svc.stopSvc(1));
            // The reply comes before shutdown: the child is still alive, then must exit within 60
            // seconds.
            assertTrue(p.isAlive());
            assertTrue(p.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, p.exitValue());
            String out = Files.readString(log.toPath());
            assertTrue(out, out.contains("unbinding\nstopping weblogic\nargs [-url, 127.0.0.1:7123, SHUTDOWN, "
                    + "-username, system, -password, ****]\nAdmin: -url 127.0.0.1:7123 SHUTDOWN -username system -password ****\n"));
            // The password given on the command line must never reach the log.
            assertFalse(out.contains("secret"));
            assertEquals(0, registry.list().length);
            try (Connection c = DriverManager.getConnection(dbUrl, "sa", "");
                    ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM tcon_jvm_registered")) {
                rs.next();
                assertEquals(0, rs.getInt(1));
            }
        } finally {
            // Kills the child if it still runs after a failure, and frees the registry's port.
            p.destroyForcibly();
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
