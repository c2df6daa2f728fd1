/*
 * Checks Parser on its own: the constructor validates the file, and parse returns the Frame
 * entities in file order.
 */
package com.zaltebex.fablex.utils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class ParserTest {

    @TempDir
    Path dir;

    /**
     * createTempFile gives each call a distinct name inside the managed directory, so every case
     * in the loop gets its own file.
     */
    private Path write(String text) throws Exception {
        Path file = Files.createTempFile(dir, "in", ".x");
        return Files.writeString(file, text);
    }

    @Test
    void rejectsEmptyInvalidAndUnbalancedFiles() throws Exception {
        // Each row pairs file text with the exact RuntimeException message expected: empty text, a
        // header other than 0303, and an inner frame left unclosed so the braces do not balance.
        String[][] cases = {
                {"", "File was empty"},
                {"xof 0302txt 0032\nFrame Root {\n}\n", "File was invalid, are you sure it is the correct type?"},
                {"xof 0303txt 0032\nFrame Root {\n  Frame Box {\n}\n", "File has mismatched/missing start/end brackets"},
        };
        for (String[] c : cases) {
            Path file = write(c[0]);
            RuntimeException e = assertThrows(RuntimeException.class, () -> new Parser(file.toString()));
            assertEquals(c[1], e.getMessage());
        }
    }

    @Test
    void skipsRootFrameAndKeepsNestedFrameInItsParent() throws Exception {
        Path file = write("xof 0303txt 0032\n"
                + "Frame Scene_Root {\n"
                + "  Frame Body {\n"
                + "    Frame Lid {\n"
                + "      1.0;;\n"
                + "    }\n"
                + "  }\n"
                + "  Frame HDMY_COUNTER_PLACEMENT {\n"
                + "  }\n"
                + "Frame Legs { \n"
                + "}\n"
                + "  Frame HPNT_TIP{ // tip\n"
                + "  }\n"
                + "}\n");

        // Parser also accepts a File; the expected entities show the outer Scene_Root is not
        // listed, Lid stays as text inside Body with its lines joined, Legs is found despite zero
        // indentation, and HPNT_TIP loses the brace and trailing comment.
        XFile xFile = new Parser(file.toFile()).parse();

        assertEquals(4, xFile.getEntities().size());
        Entity body = xFile.getEntities().get(0);
        assertEquals("Body", body.getName());
        assertEquals("    Frame Lid {      1.0;;    }", body.getData());
        assertFalse(body.isHelper());
        assertEquals("HDMY_COUNTER_PLACEMENT", xFile.getEntities().get(1).getName());
        assertTrue(xFile.getEntities().get(1).isHelper());
        assertEquals("Legs", xFile.getEntities().get(2).getName());
        assertEquals("HPNT_TIP", xFile.getEntities().get(3).getName());
    }
}
