/*
 * Parses the file named by the first command-line argument and writes the converted result to the
 * path named by the second.
 */
package com.zaltebex.fablex;

import com.zaltebex.fablex.utils.Parser;
import com.zaltebex.fablex.utils.XFile;
import com.zaltebex.fablex.utils.XWriter;

import java.io.File;
import java.io.IOException;

public class FableX {

    public static void main(String[] args) {
        // Any argument count other than two prints the usage line and exits with status 0 before
        // any file is opened.
        if (args.length != 2) {
            usage();
        }
        try {
            Parser parser = new Parser(args[0]);
            XFile xFile = parser.parse();
            XWriter.write(xFile, new File(args[1]));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void usage() {
        System.out.println("Usage: java -jar FableX.jar <input file> <output file>");
        System.exit(0);
    }

}
