/*
 * Runs the whole converter end to end on files in a JUnit temporary directory and checks the text
 * it writes. The first test feeds a root frame holding one mesh frame and two helpers, then checks
 * ordering with indexOf positions: the mesh must come before the Orphan_Helpers frame and both
 * helpers after it. The second test starts a separate JVM with the same classpath, so the exit
 * status and console output of main can be read.
 */
package com.zaltebex.fablex;

import com.zaltebex.fablex.utils.XFileHeaders;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class FableXTest {

    @TempDir
    Path dir;

    @Test
    void convertsMeshFramesAndHelpers() throws Exception {
        Path in = dir.resolve("in.x");
        Path out = dir.resolve("out.x");
        Files.writeString(in, "xof 0303txt 0032\n"
                + "Frame Scene_Root {\n"
                + "  Frame Box {\n"
                + "    Mesh {\n"
                + "      3;0.0;0.0;0.0;;\n"
                + "    }\n"
                + "  }\n"
                + "  Frame HPNT_TARGET_CURSOR_POINT {\n"
                + "    1.0;;\n"
                + "  }\n"
                + "  Frame HDMY_SHELF {\n"
                + "    2.0;;\n"
                + "  }\n"
                + "}\n");

        FableX.main(new String[]{in.toString(), out.toString()});

        String text = Files.readString(out);
        assertTrue(text.startsWith(XFileHeaders.header));
        int orphans = text.indexOf("Frame Orphan_Helpers {");
        // The expected text shows each frame's body lines joined with no newlines, the closing
        // brace appended directly, and one newline after the frame.
        int box = text.indexOf("  Frame Box {\n    Mesh {      3;0.0;0.0;0.0;;    }}\n");
        assertTrue(box > 0 && box < orphans);
        assertTrue(text.indexOf("  Frame HPNT_TARGET_CURSOR_POINT {\n    1.0;;}\n") > orphans);
        assertTrue(text.indexOf("  Frame HDMY_SHELF {\n    2.0;;}\n") > orphans);
        assertTrue(text.contains(XFileHeaders.default_HDMY_COUNTER_PLACEMENT));
        assertTrue(text.contains(XFileHeaders.default_HDMY_WALL_MOUNT_DUMMY));
        // Default helper blocks are expected only for names the input lacks: the input already has
        // the cursor point, so its default must be absent, while both dummies are missing from the
        // input and must appear.
        assertFalse(text.contains(XFileHeaders.default_HPNT_TARGET_CURSOR_POINT));
        assertEquals(text.chars().filter(c -> c == '{').count(), text.chars().filter(c -> c == '}').count());
    }

    @Test
    void wrongArgumentCountPrintsUsageAndExitsZero() throws Exception {
        Process process = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-cp", System.getProperty("java.class.path"), FableX.class.getName(), "only-one")
                .redirectErrorStream(true).start();
        // Standard error is merged into this stream, so the usage text is matched wherever main
        // prints it.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor());
        assertEquals("Usage: java -jar FableX.jar <input file> <output file>", output.strip());
    }
}
