/*
 * A standalone record of evaluation_content, sender, accepter and an untyped coach value, with
 * setters, getters and a toString that prints all four. It extends no base class.
 */
package com.talvavan.entitys;

public class EvsEntity {
    private String evaluation_content;
    private String sender;
    /**
     * coach is typed Object, so getCoach returns whatever was stored. toString prints it through
     * that object's own toString, or as "null" when it is unset.
     */
    private Object coach;
    private String accepter;
    public void setEvaluation_content(String evaluation_content) {
        this.evaluation_content = evaluation_content;
    }
    public void setSender(String sender) {
        this.sender = sender;
    }
    public void setCoach(Object coach) {
        this.coach = coach;
    }
    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }
    public String getEvaluation_content() {
        return evaluation_content;
    }
    public String getSender() {
        return sender;
    }
    public Object getCoach() {
        return coach;
    }
    public String getAccepter() {
        return accepter;
    }

    @Override
    public String toString() {
        return "EvsEntity{" +
                "evaluation_content='" + evaluation_content + '\'' +
                ", sender='" + sender + '\'' +
                ", coach=" + coach +
                ", accepter='" + accepter + '\'' +
                '}';
    }
}
