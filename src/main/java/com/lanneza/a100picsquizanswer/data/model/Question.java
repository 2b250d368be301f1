package com.lanneza.a100picsquizanswer.data.model;

/**
 * One question of a pack, as pack.json lists it: the file name of its picture in the pack folder
 * and the answer.
 */
public class Question {

    private String image;
    private String word;

    public String getImage() {
        return image;
    }

    public String getWord() {
        return word;
    }
}
