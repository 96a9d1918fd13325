/*
 * Holds the reply to a login call as a plain bean: an int status and a message, plus a token and
 * three more string values, each read and written through its own getter and setter with no checks
 * or logic.
 */
package com.mellato.mdpulsa.retrofit_model;

public class ModelDataLogin {

    /**
     * An int cannot be null, so a reply that lacks this value leaves it at 0, which looks the same
     * as a sent 0.
     */
    private int STATUS;
    private String MESSAGE;
    private String TOKEN;
    private String ID_PROC;
    private String LEVEL;
    private String PARENT;

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getTOKEN() {
        return TOKEN;
    }

    public void setTOKEN(String TOKEN) {
        this.TOKEN = TOKEN;
    }

    public String getLEVEL() {
        return LEVEL;
    }

    public void setLEVEL(String LEVEL) {
        this.LEVEL = LEVEL;
    }

    public String getID_PROC() {
        return ID_PROC;
    }

    public void setID_PROC(String ID_PROC) {
        this.ID_PROC = ID_PROC;
    }

    public String getPARENT() {
        return PARENT;
    }

    public void setPARENT(String PARENT) {
        this.PARENT = PARENT;
    }
}
