/*
 * Keeps seven independent yes/no flags, one for each numbered screen, recording whether that
 * screen has been shown. The only constructor sets all seven at once, and each getter and setter
 * pair then reads or replaces a single flag without touching the others.
 */
package com.pelvezo.models;

public class ShowScreenModel {


    private boolean isFirstScreenShown;
    private boolean isSecondScreenShown;
    private boolean isThirdScreenShown;
    private boolean isFourthScreenShown;
    private boolean isFifthScreenShown;
    private boolean isSixthScreenShown;
    private boolean isSeventhScreenShown;


    /**
     * Arguments are positional from first to seventh, so new ShowScreenModel(true, true, false,
     * false, false, false, false) marks only the first two screens as shown. Swapping two
     * arguments silently swaps which screens count as shown.
     */
    public ShowScreenModel(boolean isFirstScreenShown, boolean isSecondScreenShown, boolean isThirdScreenShown, boolean isFourthScreenShown, boolean isFifthScreenShown, boolean isSixthScreenShown, boolean isSeventhScreenShown) {
        this.isFirstScreenShown = isFirstScreenShown;
        this.isSecondScreenShown = isSecondScreenShown;
        this.isThirdScreenShown = isThirdScreenShown;
        this.isFourthScreenShown = isFourthScreenShown;
        this.isFifthScreenShown = isFifthScreenShown;
        this.isSixthScreenShown = isSixthScreenShown;
        this.isSeventhScreenShown = isSeventhScreenShown;
    }

    /**
     * Getters keep the is prefix while setters drop it (setFirstScreenShown), so a setter's name
     * is the field name without its leading is.
     */
    public boolean isFirstScreenShown() {
        return isFirstScreenShown;
    }

    public void setFirstScreenShown(boolean firstScreenShown) {
        isFirstScreenShown = firstScreenShown;
    }

    public boolean isSecondScreenShown() {
        return isSecondScreenShown;
    }

    public void setSecondScreenShown(boolean secondScreenShown) {
        isSecondScreenShown = secondScreenShown;
    }

    public boolean isThirdScreenShown() {
        return isThirdScreenShown;
    }

    public void setThirdScreenShown(boolean thirdScreenShown) {
        isThirdScreenShown = thirdScreenShown;
    }

    public boolean isFourthScreenShown() {
        return isFourthScreenShown;
    }

    public void setFourthScreenShown(boolean fourthScreenShown) {
        isFourthScreenShown = fourthScreenShown;
    }

    public boolean isFifthScreenShown() {
        return isFifthScreenShown;
    }

    public void setFifthScreenShown(boolean fifthScreenShown) {
        isFifthScreenShown = fifthScreenShown;
    }

    public boolean isSixthScreenShown() {
        return isSixthScreenShown;
    }

    public void setSixthScreenShown(boolean sixthScreenShown) {
        isSixthScreenShown = sixthScreenShown;
    }

    public boolean isSeventhScreenShown() {
        return isSeventhScreenShown;
    }

    public void setSeventhScreenShown(boolean seventhScreenShown) {
        isSeventhScreenShown = seventhScreenShown;
    }
}
