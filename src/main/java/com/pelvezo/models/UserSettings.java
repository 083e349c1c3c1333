/*
 * Holds three settings values with getters only: an insurance percentage and a minimum reward as
 * ints, plus an insurance info string.
 */
package com.pelvezo.models;

public class UserSettings {

    private int insurancePercentage;
    private String insuranceInfo;
    private int minReward;


    public int getInsurancePercentage() {
        return insurancePercentage;
    }

    public String getInsuranceInfo() {
        return insuranceInfo;
    }

    public int getMinReward() {
        return minReward;
    }

    /**
     * Prints all three fields, with insuranceInfo wrapped in quotes.
     */
    @Override
    public String toString() {
        return "UserSettings{" +
                "insurancePercentage=" + insurancePercentage +
                ", insuranceInfo='" + insuranceInfo + '\'' +
                ", minReward=" + minReward +
                '}';
    }
}
