/*
 * Holds three independent int counters, newCount1 to newCount3, each defaulting to 0 and read or
 * written through its own getter and setter, with no validation or link between them.
 */
package com.eltatix.shoppingmallrabbit.model;

public class MessageCenterModel {

    public int newCount1;
    public int newCount2;
    public int newCount3;

    public int getNewCount1() {
        return newCount1;
    }

    public int getNewCount2() {
        return newCount2;
    }

    public int getNewCount3() {
        return newCount3;
    }

    public void setNewCount1(int newCount1) {
        this.newCount1 = newCount1;
    }

    public void setNewCount2(int newCount2) {
        this.newCount2 = newCount2;
    }

    public void setNewCount3(int newCount3) {
        this.newCount3 = newCount3;
    }
}
