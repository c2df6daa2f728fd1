/*
 * Holds the fixed text that XWriter emits around parsed frames: a header of template declarations
 * followed by an opened Scene-Root frame, plus three default helper frames. The header gives
 * Scene-Root an identity FrameTransformMatrix but no closing brace, so whatever is written after
 * it must supply that brace. Each default helper is a complete frame. Its inner brace closes its
 * FrameTransformMatrix and its last brace closes the frame itself. Because the header begins with
 * the same three tokens that Parser demands, output written with it passes that check.
 */
package com.zaltebex.fablex.utils;

/**
 * Interface fields are implicitly public, static and final, so these strings are constants.
 * XWriter implements this interface, which lets it name them without a prefix. The header's
 * templates and "[...]" lines balance their own braces and brackets. The Scene-Root name contains
 * a hyphen, which Parser's frame pattern, restricted to word characters, does not match.
 */
public interface XFileHeaders {
    // DirectX header format
    String header =
            "xof 0303txt 0032\n" +
            "template Frame {\n" +
            " <3d82ab46-62da-11cf-ab39-0020af71e433>\n" +
            " [...]\n" +
            "}\n" +
            "\n" +
            "template Matrix4x4 {\n" +
            " <f6f23f45-7686-11cf-8f52-0040333594a3>\n" +
            " array FLOAT matrix[16];\n" +
            "}\n" +
            "\n" +
            "template FrameTransformMatrix {\n" +
            " <f6f23f41-7686-11cf-8f52-0040333594a3>\n" +
            " Matrix4x4 frameMatrix;\n" +
            "}\n" +
            "\n" +
            "template Vector {\n" +
            " <3d82ab5e-62da-11cf-ab39-0020af71e433>\n" +
            " FLOAT x;\n" +
            " FLOAT y;\n" +
            " FLOAT z;\n" +
            "}\n" +
            "\n" +
            "template MeshFace {\n" +
            " <3d82ab5f-62da-11cf-ab39-0020af71e433>\n" +
            " DWORD nFaceVertexIndices;\n" +
            " array DWORD faceVertexIndices[nFaceVertexIndices];\n" +
            "}\n" +
            "\n" +
            "template Mesh {\n" +
            " <3d82ab44-62da-11cf-ab39-0020af71e433>\n" +
            " DWORD nVertices;\n" +
            " array Vector vertices[nVertices];\n" +
            " DWORD nFaces;\n" +
            " array MeshFace faces[nFaces];\n" +
            " [...]\n" +
            "}\n" +
            "\n" +
            "template MeshNormals {\n" +
            " <f6f23f43-7686-11cf-8f52-0040333594a3>\n" +
            " DWORD nNormals;\n" +
            " array Vector normals[nNormals];\n" +
            " DWORD nFaceNormals;\n" +
            " array MeshFace faceNormals[nFaceNormals];\n" +
            "}\n" +
            "\n" +
            "template Coords2d {\n" +
            " <f6f23f44-7686-11cf-8f52-0040333594a3>\n" +
            " FLOAT u;\n" +
            " FLOAT v;\n" +
            "}\n" +
            "\n" +
            "template MeshTextureCoords {\n" +
            " <f6f23f40-7686-11cf-8f52-0040333594a3>\n" +
            " DWORD nTextureCoords;\n" +
            " array Coords2d textureCoords[nTextureCoords];\n" +
            "}\n" +
            "\n" +
            "template ColorRGBA {\n" +
            " <35ff44e0-6c7c-11cf-8f52-0040333594a3>\n" +
            " FLOAT red;\n" +
            " FLOAT green;\n" +
            " FLOAT blue;\n" +
            " FLOAT alpha;\n" +
            "}\n" +
            "\n" +
            "template ColorRGB {\n" +
            " <d3e16e81-7835-11cf-8f52-0040333594a3>\n" +
            " FLOAT red;\n" +
            " FLOAT green;\n" +
            " FLOAT blue;\n" +
            "}\n" +
            "\n" +
            "template Material {\n" +
            " <3d82ab4d-62da-11cf-ab39-0020af71e433>\n" +
            " ColorRGBA faceColor;\n" +
            " FLOAT power;\n" +
            " ColorRGB specularColor;\n" +
            " ColorRGB emissiveColor;\n" +
            " [...]\n" +
            "}\n" +
            "\n" +
            "template MeshMaterialList {\n" +
            " <f6f23f42-7686-11cf-8f52-0040333594a3>\n" +
            " DWORD nMaterials;\n" +
            " DWORD nFaceIndexes;\n" +
            " array DWORD faceIndexes[nFaceIndexes];\n" +
            " [Material <3d82ab4d-62da-11cf-ab39-0020af71e433>]\n" +
            "}\n" +
            "\n" +
            "template TextureFilename {\n" +
            " <a42790e1-7810-11cf-8f52-0040333594a3>\n" +
            " STRING filename;\n" +
            "}\n" +
            "\n\n" +
            "Frame Scene-Root {\n" +
            " \n" +
            "\n" +
            " FrameTransformMatrix {\n" +
            "  1.000000,0.000000,0.000000,0.000000,0.000000,1.000000,0.000000,0.000000,0.000000,0.000000,1.000000,0.000000,0.000000,0.000000,0.000000,1.000000;;\n" +
            " }\n" +
            "\n";

    // Default helper strings
    String default_HPNT_TARGET_CURSOR_POINT =
            "Frame HPNT_TARGET_CURSOR_POINT {\n" +
            "   \n" +
            "\n" +
            "   FrameTransformMatrix {\n" +
            "    1.000000,0.000000,0.000000,0.000000,0.000000,1.000000,0.000000,0.000000,0.000000,0.000000,1.000000,0.000000,-1.257950,-16.631395,-0.386370,1.000000;;\n" +
            "   }\n" +
            "  }";

    /**
     * Like the other two defaults, this string has no trailing newline and ends in "  }", so
     * XWriter's next write continues on the same line. Its matrix follows the header's layout:
     * sixteen comma-separated values closed by ";;".
     */
    String default_HDMY_COUNTER_PLACEMENT =
            "Frame HDMY_COUNTER_PLACEMENT {\n" +
            "   \n" +
            "\n" +
            "   FrameTransformMatrix {\n" +
            "    -0.477437,-0.878663,0.002366,0.000000,0.878139,-0.477243,-0.033320,0.000000,0.030406,-0.013831,0.999442,0.000000,-0.857665,-34.128717,-6.859986,1.000000;;\n" +
            "   }\n" +
            "  }";

    /**
     * XWriter writes this only when no parsed helper entity is named exactly
     * HDMY_WALL_MOUNT_DUMMY, which is the same name as the frame inside. A default therefore never
     * duplicates a parsed helper of that name.
     */
    String default_HDMY_WALL_MOUNT_DUMMY =
            "Frame HDMY_WALL_MOUNT_DUMMY {\n" +
            "   \n" +
            "\n" +
            "   FrameTransformMatrix {\n" +
            "    0.999900,-0.010181,-0.009781,0.000000,0.009583,-0.019273,0.999768,0.000000,-0.010367,-0.999762,-0.019174,0.000000,-1.191179,-16.186989,-0.334090,1.000000;;\n" +
            "   }\n" +
            "  }";
}
