/*
 * Holds quiz results for one category as three maps keyed by item title, plus a total test count.
 * ContentFragment reads the right and wrong maps through the getters and uses each value as that
 * item's count. Each getter returns the live map, so changes made through the add methods show up
 * for every holder.
 */
package com.solrivik.animalsandbirdsinhindi.bean;

import java.util.HashMap;

public class TestItem {
    private int totalTest;
    private HashMap<String,Integer> rightAnswer=new HashMap<>();
    private HashMap<String,Integer> wringAnswer=new HashMap<>();
    private HashMap<String,Integer> sNo=new HashMap<>();


    public int getTotalTest() {
        return totalTest;
    }

    public void setTotalTest(int totalTest) {
        this.totalTest = totalTest;
    }

    public HashMap<String, Integer> getRightAnswer() {
        return rightAnswer;
    }

    public HashMap<String, Integer> getWringAnswer() {
        return wringAnswer;
    }

    /**
     * The map reference is replaced, so later add calls write into the map passed here.
     */
    public void setRightAnswer(HashMap<String, Integer> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setWringAnswer(HashMap<String, Integer> wringAnswer) {
        this.wringAnswer = wringAnswer;
    }
    /**
     * put replaces any value already under the same title, so this records a value rather than
     * adding to the previous one.
     */
    public void addrightAnswer(String title,int sno){
        rightAnswer.put(title,sno);
    }

    public void addwrongAnswer(String title,int sno){
        wringAnswer.put(title,sno);
    }

    public HashMap<String, Integer> getsNo() {
        return sNo;
    }

    public void setsNo(HashMap<String, Integer> sNo) {
        this.sNo = sNo;
    }

    public void addwSno(String title,int sno){
        sNo.put(title,sno);
    }

}
