/*
 * Tests Main's command-line behaviour by capturing what it prints for a Storm result file, a
 * missing file and no arguments at all. The first and last tests call main in-process through run,
 * while the usage test starts a separate JVM so it can check the exit status.
 */
package cap508.S2M;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Swaps System.out for an in-memory buffer and restores it in finally, even if main throws;
     * converting CRLF to LF lets the expected strings match on every platform.
     */
    private String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return captured.toString().replace("\r\n", "\n");
    }

    @Test
    public void convertsResultsOnSameAndNextLine() throws Exception {
        File in = folder.newFile("storm.txt");
        Files.write(in.toPath(), Arrays.asList(
                "Storm 1.6.0",
                "Model checking property \"1\": P=? [F \"done\"] ...",
                "Result (for initial states): 0.5",
                "Time for model checking: 0.001s.",
                "  Result (initial states):",
                "[0.25, 0.75]"));
        // The first result sits after the colon and the second on the following line; each becomes
        // propN in order, between the header and the footer.
        assertEquals("%StormPMC2Matlab v 1.0\nprop1 = 0.5\nprop2 = [0.25, 0.75]\n%Complete\n",
                run(in.getPath()));
    }

    @Test
    public void noArgumentPrintsUsageAndExitsWithOne() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        File errFile = folder.newFile("err.txt");
        // Relies on compiled classes being present under target/classes relative to the working
        // directory.
        Process p = new ProcessBuilder(java, "-cp", "target/classes", "cap508.S2M.Main")
                .redirectError(errFile).start();
        assertEquals(1, p.waitFor());
        String err = new String(Files.readAllBytes(errFile.toPath()));
        assertTrue(err, err.contains("Incorrect Syntax : StormPMC2Matlab <inputFile>"));
    }

    @Test
    public void missingFilePrintsNoProperty() {
        String missing = new File(folder.getRoot(), "absent.txt").getPath();
        // A missing input still prints the header and footer, with no property lines and no
        // exception.
        assertEquals("%StormPMC2Matlab v 1.0\n%Complete\n", run(missing));
    }
}
