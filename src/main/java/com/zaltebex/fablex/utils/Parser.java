/*
 * Validates a text model file in the constructor by checking its three header tokens and its
 * bracket balance, then reopens the scanner so that parse() reads again from the top. parse()
 * skips to the first frame line and turns each later frame and its brace-balanced body into an
 * Entity.
 */
package com.zaltebex.fablex.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;
import java.util.Stack;

public class Parser {
    Scanner scanner;
    File inputFile;

    /**
     * Throws FileNotFoundException if the file cannot be opened, and RuntimeException if
     * verification fails.
     */
    public Parser(File inputFile) throws FileNotFoundException {
        this.inputFile = inputFile;
        this.scanner = new Scanner(inputFile);
        handleVerification(verifyFileIntegrity());
    }

    public Parser(String fileName) throws FileNotFoundException {
        this.inputFile = new File(fileName);
        this.scanner = new Scanner(inputFile);
        handleVerification(verifyFileIntegrity());
    }

    /**
     * Any code other than 'v' closes the scanner before the matching exception is thrown.
     */
    private void handleVerification(char c) {
        if (c != 'v') {
            scanner.close();
        }
        switch (c) {
            case 'b':
                throw new RuntimeException("File has mismatched/missing start/end brackets");
            case 'i':
                throw new RuntimeException("File was invalid, are you sure it is the correct type?");
            case 'e':
                throw new RuntimeException("File was empty");
        }
    }

    /**
     * This pass consumes the scanner, so only the valid path replaces it with a fresh one at the
     * file's start.
     */
    private char verifyFileIntegrity() throws FileNotFoundException {
        Stack<Character> brackets = new Stack<>();
        if (!scanner.hasNextLine()) {
            return 'e';
        }
        if (
                !(scanner.next().equals("xof") &&
                scanner.next().equals("0303txt") &&
                scanner.next().equals("0032"))
                ) {
            return 'i';
        }
        // One stack holds both bracket kinds, so a closer must match the latest opener: "{ [ }"
        // fails at '}' because '[' is on top.
        while (scanner.hasNextLine()) {
            for (char linechar: scanner.nextLine().toCharArray()) {
                switch (linechar) {
                    case '{', '[':
                        brackets.push(linechar);
                        break;
                    case '}':
                        if (brackets.pop() != '{') {
                            return 'b';
                        }
                        break;
                    case ']':
                        if (brackets.pop() != '[') {
                            return 'b';
                        }
                    default:
                }
            }
        }
        if (brackets.size() != 0) {
            return 'b';
        }
        scanner.close();
        scanner = new Scanner(inputFile);
        return 'v';
    }


    /**
     * Closes the scanner, so call it once. Mesh data comes from the first non-helper entity and is
     * not set if there is none.
     */
    public XFile parse() throws FileNotFoundException{
        XFile xFile = new XFile();
        xFile.setEntities(readEntities());
        for (Entity e : xFile.getEntities()) {
            if (!e.isHelper()) {
                xFile.setMeshData(e.getData());
                break;
            }
        }
        scanner.close();
        return xFile;
    }

    /**
     * The first matching frame line is skipped as a container. Frames after it become entities,
     * and frames nested inside an entity stay part of its data.
     */
    private ArrayList<Entity> readEntities() throws FileNotFoundException {
        ArrayList<Entity> entities = new ArrayList<>();
        String currentLine;
        do {
            currentLine = scanner.nextLine();
        } while (!currentLine.matches("\\s*Frame\\s+\\w+\\s*\\{[^{}]*"));
        while (scanner.hasNextLine()) {
            currentLine = scanner.nextLine();
            if (currentLine.matches("\\s*Frame\\s+\\w+\\s*\\{[^{}]*")) {
                // "Frame Box{ // note" gives "Frame", "Box", "//", "note"; index 1 is the name.
                entities.add(readEntity(currentLine.trim().split("[\\s{]+")[1]));
            }
        }
        return entities;
    }

    /**
     * Joins body lines with no line breaks until the braces balance. For example, "  Mesh {", "
     * 3;", "  }", "}" give depths 2, 2, 1, 0 and data "  Mesh {  3;  }", and the closing line is
     * never appended.
     */
    private Entity readEntity(String entityName) {
        StringBuilder builder = new StringBuilder();
        Entity entity = new Entity();
        entity.setName(entityName);
        char[] currentLine;
        // Starts at one for the opening brace that readEntities already consumed.
        int depth = 1;
        while (true) {
            currentLine = scanner.nextLine().toCharArray();
            for (char c : currentLine) {
                if (c == '}') {
                    depth--;
                } else if (c == '{') {
                    depth++;
                }
            }
            if (depth <= 0) {
                break;
            }
            builder.append(currentLine);
        }
        entity.setData(builder.toString());
        return entity;
    }


    @Override
    public String toString() {
        return inputFile.getName() + ": " + inputFile.length() + " bytes input.";
    }
}
