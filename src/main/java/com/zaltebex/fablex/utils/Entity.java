package com.zaltebex.fablex.utils;

/**
 * A named Frame of the input file and the lines inside it.
 */
public class Entity {
    String name;
    String data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Helper points (HPNT_) and helper dummies (HDMY_) are helpers; every other frame is a mesh.
     */
    public boolean isHelper() {
        // A null name throws NullPointerException, and the prefixes are case-sensitive, so "hpnt_"
        // counts as a mesh.
        return name.startsWith("HPNT_") || name.startsWith("HDMY_");
    }
}
