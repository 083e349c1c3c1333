/*
 * Holds five string fields describing an outcome: risk level, reason, network status, seller
 * message and type. Each field has a plain getter and setter with no validation, and the
 * snake_case names are kept as they stand. toString prints every field under a fixed "ClassPojo"
 * label.
 */
package com.pelvezo.models.stripe;

public class StripeOutcome{
  private String risk_level;

  private String reason;

  private String network_status;

  private String seller_message;

  private String type;

  public String getRisk_level (){
    return risk_level;
  }

  public void setRisk_level ( String risk_level ){
    this.risk_level = risk_level;
  }

  public String getReason (){
    return reason;
  }

  public void setReason ( String reason ){
    this.reason = reason;
  }

  public String getNetwork_status (){
    return network_status;
  }

  public void setNetwork_status ( String network_status ){
    this.network_status = network_status;
  }

  public String getSeller_message (){
    return seller_message;
  }

  public void setSeller_message ( String seller_message ){
    this.seller_message = seller_message;
  }

  public String getType (){
    return type;
  }

  public void setType ( String type ){
    this.type = type;
  }

  @Override
  public String toString (){
    // Null fields print as the word null, because string concatenation converts them.
    return "ClassPojo [risk_level = "+risk_level+", reason = "+reason+", network_status = "+network_status+", seller_message = "+seller_message+", type = "+type+"]";
  }
}
