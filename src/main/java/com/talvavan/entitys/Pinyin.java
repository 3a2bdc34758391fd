/*
 * Holds a string and a two-dimensional char array; the no-argument constructor leaves both null.
 */
package com.talvavan.entitys;

public class Pinyin {
    public String quan;
    public char[][] array;

    public Pinyin(String _quan, char[][] _array) {
        quan = _quan;
        array = _array;
    }

    public Pinyin() {
        super();
    }
}
