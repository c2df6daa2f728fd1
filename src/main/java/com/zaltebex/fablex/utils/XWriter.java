/*
 * Writes a parsed XFile as text: the fixed header, each non-helper entity as a frame, then an
 * Orphan_Helpers frame holding every helper entity plus defaults for any of three expected helper
 * names not seen. Entity data is written verbatim between the frame's opening line and its closing
 * brace.
 */
package com.zaltebex.fablex.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class XWriter implements XFileHeaders {

    public static void write(XFile xFile, File output) throws IOException {
        BufferedWriter writer = new BufferedWriter(new FileWriter(output));
        writer.write(header);

        for (Entity e : xFile.getEntities()) {
            if (!e.isHelper())
                writer.write("  Frame " + e.getName() + " {\n" + e.getData() + "}\n");
        }
        writer.write(" Frame Orphan_Helpers {\n");
        boolean gotTargetCursor = false;
        boolean gotCounterPlacement = false;
        boolean gotWallMount = false;
        for (Entity e : xFile.getEntities()) {
            if (e.isHelper()) {
                writer.write("  Frame " + e.getName() + " {\n" + e.getData() + "}\n");
                if (e.getName().equals("HPNT_TARGET_CURSOR_POINT")) {
                    gotTargetCursor = true;
                }
                else if (e.getName().equals("HDMY_COUNTER_PLACEMENT")) {
                    gotCounterPlacement = true;
                }
                else if (e.getName().equals("HDMY_WALL_MOUNT_DUMMY")) {
                    gotWallMount = true;
                }
            }
        }

        // Each default is added only if no helper entity with that exact name was written above.
        if (!gotTargetCursor) {
            writer.write(default_HPNT_TARGET_CURSOR_POINT);
        }
        if (!gotCounterPlacement) {
            writer.write(default_HDMY_COUNTER_PLACEMENT);
        }
        if (!gotWallMount) {
            writer.write(default_HDMY_WALL_MOUNT_DUMMY);
        }
        // The first brace closes Orphan_Helpers, and the second closes the Scene-Root frame left
        // open by the header.
        writer.write("\n}\n");
        writer.write("}\n");
        writer.close();
    }
}
