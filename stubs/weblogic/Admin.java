package weblogic;

/**
 * STAND-IN for the application server's admin client, which cannot be had here. It prints the
 * command it receives, the value after "-password" masked, and on SHUTDOWN it ends the server it
 * stands for, as the real server would end: here, the JVM it runs in.
 */
public class Admin {
    public static void main(String[] args) {
        StringBuffer line = new StringBuffer("Admin:");
        boolean shutdown = false;
        for (int i = 0; i < args.length; i++) {
            line.append(' ').append(i > 0 && "-password".equals(args[i - 1]) ? "****" : args[i]);
            shutdown |= "SHUTDOWN".equals(args[i]);
        }
        System.out.println(line);
        if (shutdown) {
            System.exit(0);
        }
    }
}
