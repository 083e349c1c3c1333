/*
 * Holds a member's profile text, trip and delivery counts, rating and a list of Offer comments,
 * all exposed through getters only. Nothing in the class assigns the fields, so they stay null or
 * 0 unless filled from outside, for example by reflection.
 */
package com.pelvezo.models;

import java.util.List;

public class Member {
    private long id;
    private String firstName;
    private String lastName;
    private String notes;
    private String image;
    private int numTrips;
    /**
     * rate is a float here, while Offer keeps its rate as a String.
     */
    private float rate;
    private int canCommentRate;
    private int numberOfDelivered;

    public long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNotes() {
        return notes;
    }

    public String getImage() {
        return image;
    }

    public int getNumTrips() {
        return numTrips;
    }

    public float getRate() {
        return rate;
    }

    public int getCanCommentRate() {
        return canCommentRate;
    }

    public int getNumberOfDelivered() {
        return numberOfDelivered;
    }

    public List<Offer> getComments() {
        return comments;
    }

    @Override
    public String toString() {
        return "Member{" +
                "id=" + id +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", notes='" + notes + '\'' +
                ", image='" + image + '\'' +
                ", numTrips=" + numTrips +
                ", rate=" + rate +
                ", canCommentRate=" + canCommentRate +
                ", numberOfDelivered=" + numberOfDelivered +
                ", comments=" + comments +
                '}';
    }

    private List<Offer> comments;
}
