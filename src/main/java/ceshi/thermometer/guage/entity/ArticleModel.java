/*
 * Serializable holder of a single url string, so it can be put in an Intent or Bundle as a
 * serializable extra.
 */
package ceshi.thermometer.guage.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String url;
}
