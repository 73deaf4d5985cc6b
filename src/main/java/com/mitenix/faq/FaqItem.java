/*
 * One FAQ row; expanded records whether its answer is currently open.
 */
package com.mitenix.faq;

public class FaqItem {
    public int id;
    public int categoryId;
    public String question;
    public String answer;
    public String link;
    public Boolean expanded = false;
}
