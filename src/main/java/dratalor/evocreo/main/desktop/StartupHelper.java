package dratalor.evocreo.main.desktop;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * On macOS, GLFW must run on the process's first thread, which the JVM only allows when started
 * with -XstartOnFirstThread. This helper starts a fresh JVM with that flag when it is missing.
 */
public class StartupHelper {
    protected static final String TAG = "StartupHelper";

    /**
     * Set on the child JVM so it never tries to start yet another one.
     */
    private static final String JVM_RESTARTED = "jvmIsRestarted";

    private StartupHelper() {
    }

    /**
     * On macOS without -XstartOnFirstThread, runs the same main class in a new JVM that has the
     * flag, waits for it to end and returns true. Everywhere else, or when the new JVM cannot be
     * started, it returns false and the caller opens the window itself.
     */
    public static boolean startNewJvmIfRequired() {
        String osName = System.getProperty("os.name", "").toLowerCase();
        if (!osName.contains("mac")) {
            return false;
        }
        // Already on the first thread, or already the restarted JVM.
        if ("1".equals(System.getenv("JAVA_STARTED_ON_FIRST_THREAD_" + ProcessHandle.current().pid()))
                || "true".equals(System.getProperty(JVM_RESTARTED))) {
            return false;
        }

        String javaPath = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        if (!new File(javaPath).exists()) {
            System.err.println(TAG + ": no java executable at " + javaPath + ", starting without -XstartOnFirstThread");
            return false;
        }
        String mainClass = System.getenv("JAVA_MAIN_CLASS_" + ProcessHandle.current().pid());
        if (mainClass == null) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            mainClass = trace[trace.length - 1].getClassName();
        }

        List<String> command = new ArrayList<>();
        command.add(javaPath);
        command.add("-XstartOnFirstThread");
        command.add("-D" + JVM_RESTARTED + "=true");
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add(mainClass);

        try {
            Process process = new ProcessBuilder(command).inheritIO().start();
            process.waitFor();
        } catch (Exception e) {
            System.err.println(TAG + ": could not restart the JVM: " + e);
            return false;
        }
        return true;
    }
}
