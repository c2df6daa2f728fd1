package com.zaltebex.fablex.utils;

import java.util.ArrayList;

/**
 * A parsed input file: its Frame entities and the data of its first mesh frame.
 */
public class XFile {
    ArrayList<Entity> entities;
    String meshData;

    /**
     * Returns the list itself, so changes made by callers change this file's entities too.
     */
    public ArrayList<Entity> getEntities() {
        return entities;
    }

    public void setEntities(ArrayList<Entity> entities) {
        this.entities = entities;
    }

    public void setMeshData(String meshData) {
        this.meshData = meshData;
    }
}
