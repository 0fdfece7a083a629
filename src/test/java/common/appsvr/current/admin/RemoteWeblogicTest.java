/*
 * Runs the service in this JVM with stopSvc overridden, then checks three things. It registers and
 * keeps its heartbeat row fresh, and its monitor deletes only this company's stale JVM rows. Its
 * skeleton dispatches each of five remote operations both by operation number and by method hash.
 * A fake RemoteCall feeds the skeleton serialized arguments and captures the result. freePort and
 * waitFor are shared with the stop test, which runs the real stopSvc in its own JVM.
 */
package common.appsvr.current.admin;

import static org.junit.Assert.*;

import com.ibm.ccd.admin.interfaces.IRemoteAppSvr;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.concurrency.common.ResourceRegistrar;
import common.context.AustinContext;
import common.db.DBManagerInstance;
import common.db.String1DProcessor;
import java.io.*;
import java.lang.invoke.MethodType;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.UnmarshalException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RemoteCall;
import java.rmi.server.SkeletonMismatchException;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The service in this JVM: pulse every second, inactive-JVM monitor every 300 ms. */
public class RemoteWeblogicTest {
    private static final AustinContext ctx = new AustinContext(801, 1);
    /**
     * Arguments seen by the overridden stopSvc; the skeleton test expects one 7 per dispatch
     * round.
     */
    private static final List<Integer> stopArgs = new ArrayList<>();
    private static RemoteWeblogic svc;
    private static Registry registry;

    @BeforeClass
    public static void start() throws Exception {
        // The properties are set before the service is built; only the company id is cleared
        // afterwards, and rmi_port stays set because the registry lookup below reads it back.
        System.setProperty("pulse_update_interval", "1000");
        System.setProperty("inactive_jvm_monitor_interval", "300");
        System.setProperty("rmi_port", String.valueOf(freePort()));
        System.setProperty("system_company_id", "801");
        try {
            RMIUtils.setSvcTypeAndName(IRemoteAppSvr.SVC_ENUM);
            // The real stopSvc ends its JVM (RemoteWeblogicStopTest runs it in a JVM of its own).
            svc = new RemoteWeblogic() {
                public String stopSvc(int secs) {
                    stopArgs.add(secs);
                    return "stop in " + secs;
                }
            };
        } finally {
            System.clearProperty("system_company_id");
        }
        registry = LocateRegistry.getRegistry("127.0.0.1", Integer.getInteger("rmi_port"));
    }

    @AfterClass
    public static void unbind() {
        svc.unbind();
    }

    static int freePort() throws IOException {
        // Binding port 0 on loopback lets the system pick a free port, which is read before the
        // socket closes.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        }
    }

    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Checks the condition first, fails with timed out once 15 seconds have passed, and sleeps
        // 50 ms between tries.
        for (long end = System.currentTimeMillis() + 15000; !cond.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    private static String[] col(String sql) {
        return (String[]) ctx.getDBContext().newQuery(sql).execute(String1DProcessor.inst());
    }

    private static Timestamp now() {
        // Uses the database clock so the result compares directly with heartbeat times written
        // there.
        return Timestamp.valueOf(col("SELECT LOCALTIMESTAMP FROM DUAL")[0]);
    }

    private static Timestamp heartbeat() {
        // The backslashes make each underscore in the LIKE pattern literal; exactly one row must
        // match this service.
        String[] beats = col("SELECT jvm_heartbeat FROM tcon_jvm_registered WHERE jvm_company_id = 801"
                + " AND jvm_id LIKE 'appsvr\\_127.0.0.1\\_%'");
        assertEquals(1, beats.length);
        return Timestamp.valueOf(beats[0]);
    }

    @Test
    public void startBindsRegistersAndBeats() throws Exception {
        assertEquals("appsvr_127.0.0.1", svc.getSvcFullName());
        IRemoteSvc remote = (IRemoteSvc) registry.lookup("appsvr_127.0.0.1");
        assertEquals(IRemoteAppSvr.SVC_ENUM.num, remote.getSvcType());
        assertEquals("appsvr_127.0.0.1", remote.getSvcFullName());
        String started = "started " + new Date(ManagementFactory.getRuntimeMXBean().getStartTime()) + ", memory ";
        String status = remote.getSvcStatus();
        assertTrue(status, status.startsWith(started));
        // the JVM's live threads, not the few of the RMI call's thread group
        assertTrue(status, Integer.parseInt(status.substring(status.lastIndexOf(' ') + 1)) > 4);
        Timestamp beat = heartbeat();
        // The pulse runs every second, so the stored heartbeat must move past the first reading
        // within waitFor's 15 seconds.
        waitFor(() -> heartbeat().after(beat));
        // A direct heartBeat call must then store a time no earlier than the database time read
        // just before it.
        Timestamp before = now();
        ((IRemoteAppSvr) remote).heartBeat();
        assertFalse(heartbeat().before(before));
    }

    @Test
    public void monitorRemovesOnlyThisCompanysOldJVMs() throws Exception {
        AustinContext other = new AustinContext(802, 1);
        ResourceRegistrar.registerJVM(ctx, "old_jvm");
        ResourceRegistrar.registerJVM(ctx, "live_jvm");
        ResourceRegistrar.registerJVM(other, "other_old_jvm");
        try (Connection c = DBManagerInstance.getInstance().getConnection()) {
            // Ages two rows by a day: one of this company and one of company 802.
            c.createStatement().executeUpdate("UPDATE tcon_jvm_registered SET jvm_heartbeat = jvm_heartbeat"
                    + " - INTERVAL '1' DAY WHERE jvm_id IN ('old_jvm', 'other_old_jvm')");
        }
        String sql = "SELECT jvm_id FROM tcon_jvm_registered WHERE jvm_company_id IN (801, 802) ORDER BY jvm_id";
        // Waits for the monitor, run every 300 ms, to delete old_jvm; the other company's stale
        // row and the fresh live_jvm must remain.
        waitFor(() -> !Arrays.asList(col(sql)).contains("old_jvm"));
        List<String> ids = Arrays.asList(col(sql));
        assertTrue(ids.toString(), ids.contains("live_jvm") && ids.contains("other_old_jvm"));
        // The service's own row must still be there, and alone.
        heartbeat();
        ResourceRegistrar.deregisterJVM(ctx, "live_jvm");
        ResourceRegistrar.deregisterJVM(other, "other_old_jvm");
    }

    /** The call's argument stream holds an int 7 (for stopSvc); its result stream is kept. */
    static class Call implements RemoteCall {
        final ByteArrayOutputStream res = new ByteArrayOutputStream();
        ObjectOutputStream out;
        final byte[] args;

        Call() throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream o = new ObjectOutputStream(b);
            o.writeInt(7);
            o.close();
            args = b.toByteArray();
        }

        public ObjectInput getInputStream() throws IOException { return new ObjectInputStream(new ByteArrayInputStream(args)); }
        public void releaseInputStream() {}
        /**
         * The skeleton must report a normal return; the stream wraps res so result() can read it
         * back.
         */
        public ObjectOutput getResultStream(boolean ok) throws IOException {
            assertTrue(ok);
            return out = new ObjectOutputStream(res);
        }
        /**
         * Dispatch only reads arguments and writes a result, so any use of the call's output
         * stream is an error here.
         */
        public ObjectOutput getOutputStream() { throw new UnsupportedOperationException(); }
        public void releaseOutputStream() {}
        public void executeCall() {}
        public void done() {}

        /**
         * Flushes buffered object data before rereading; out is null, and this throws, unless the
         * skeleton asked for a result stream, which it must do even for op 3, whose method returns
         * nothing.
         */
        ObjectInputStream result() throws IOException {
            out.flush();
            return new ObjectInputStream(new ByteArrayInputStream(res.toByteArray()));
        }
    }

    /** The interface hash a caller computes from the remote interfaces: each method, its descriptor and exceptions. */
    private static long interfaceHash(Class impl) throws Exception {
        // Keys sort by method name, then descriptor; a method reached through several remote
        // interfaces keeps only the exceptions all of them declare.
        TreeMap<String, Set<String>> methods = new TreeMap<>();
        for (Class i : impl.getInterfaces())
            for (java.lang.reflect.Method m : java.rmi.Remote.class.isAssignableFrom(i) ? i.getMethods() : new java.lang.reflect.Method[0]) {
                String key = m.getName() + " " + MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString();
                Set<String> ex = new TreeSet<>();
                for (Class e : m.getExceptionTypes())
                    ex.add(e.getName());
                methods.merge(key, ex, (x, y) -> { x.retainAll(y); return x; });
            }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The stream holds the int 1, then for each method its name, its descriptor and its sorted
        // exception names.
        out.writeInt(1);
        for (Map.Entry<String, Set<String>> m : methods.entrySet()) {
            for (String s : m.getKey().split(" "))
                out.writeUTF(s);
            for (String s : m.getValue())
                out.writeUTF(s);
        }
        // The first 8 bytes of the SHA-1 digest form the hash little-endian: sha[0] is the lowest
        // byte and sha[7], shifted by 56, the highest.
        byte[] sha = MessageDigest.getInstance("SHA").digest(bytes.toByteArray());
        long hash = 0;
        for (int i = 0; i < 8; i++)
            hash += (long) (sha[i] & 0xff) << (i * 8);
        return hash;
    }

    /**
     * Per-method hashes indexed by op, in the order the switch below checks, so index 4 selects
     * stopSvc.
     */
    private static final long[] HASHES = {6370588115186006811L, -4118975457993685009L, 7583552709494675988L,
            -532352307178427674L, -1456108963551397890L};

    @Test
    public void skeletonDispatchesByNumberAndByHash() throws Exception {
        RemoteWeblogic_Skel skel = new RemoteWeblogic_Skel();
        long IFACE = interfaceHash(RemoteWeblogic.class);
        // Round 0 names the method by number with the interface hash; round 1 passes -1 and the
        // method's own hash.
        for (int byHash = 0; byHash < 2; byHash++) {
            for (int op = 0; op < 5; op++) {
                Call call = new Call();
                // Read before dispatch so that op 3's heartbeat can be checked against it.
                Timestamp before = now();
                skel.dispatch(svc, call, byHash == 1 ? -1 : op, byHash == 1 ? HASHES[op] : IFACE);
                ObjectInputStream res = call.result();
                switch (op) {
                    case 0: assertEquals("appsvr_127.0.0.1", res.readObject()); break;
                    case 1: assertTrue(((String) res.readObject()).startsWith("started ")); break;
                    case 2: assertEquals(IRemoteAppSvr.SVC_ENUM.num, res.readInt()); break;
                    case 3: assertFalse(heartbeat().before(before)); break;
                    // The fake call's argument 7 reaches stopSvc, once per round.
                    default: assertEquals("stop in 7", res.readObject());
                }
            }
        }
        assertEquals(Arrays.asList(7, 7), stopArgs);
        // A wrong interface hash with a method number is a mismatch; -1 with the interface hash
        // instead of a method hash, and number 5 past the last method, are unmarshal errors.
        assertThrows(SkeletonMismatchException.class, () -> skel.dispatch(svc, new Call(), 0, 1L));
        assertThrows(UnmarshalException.class, () -> skel.dispatch(svc, new Call(), -1, IFACE));
        assertThrows(UnmarshalException.class, () -> skel.dispatch(svc, new Call(), 5, IFACE));
    }
}
