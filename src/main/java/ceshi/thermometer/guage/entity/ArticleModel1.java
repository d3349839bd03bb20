/*
 * Serializable article entry: a name, its text and an image path.
 */
package ceshi.thermometer.guage.entity;

import java.io.Serializable;

public class ArticleModel1 implements Serializable {
    public String name;
    /** the article's text */
    public String url;
    public String img;
}
