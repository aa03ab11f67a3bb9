/*
 * Carries a set of account-level values: four int status codes, a money amount kept as text, and
 * name, identity, agent and errand_part strings. Each has a getter and setter that pass the value
 * straight through, with no validation and no link between fields.
 */
package com.belrivia.driver.model.bean;

public class ConfigInfoBean {

  /**
   * The four status fields are ints, so any one never set reads 0, and code that treats 0 as a
   * real status cannot tell it from an absent value.
   */
  private int auth_status;
  private int errand_status;
  private int deliveryman_status;
  private int owner_status;


  /**
   * money is stored as a String, so callers must parse it before any arithmetic and handle null or
   * non-numeric text themselves.
   */
  private String money;
  private String name;
  private String id_card;
  private String agent;

  private String errand_part;

  public int getOwner_status() {
    return owner_status;
  }

  public void setOwner_status(int owner_status) {
    this.owner_status = owner_status;
  }

  public String getErrand_part() {
    return errand_part;
  }

  public void setErrand_part(String errand_part) {
    this.errand_part = errand_part;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public int getAuth_status() {
    return auth_status;
  }

  public void setAuth_status(int auth_status) {
    this.auth_status = auth_status;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getId_card() {
    return id_card;
  }

  public void setId_card(String id_card) {
    this.id_card = id_card;
  }

  public String getAgent() {
    return agent;
  }

  public void setAgent(String agent) {
    this.agent = agent;
  }



  public int getErrand_status() {
    return errand_status;
  }

  public void setErrand_status(int errand_status) {
    this.errand_status = errand_status;
  }

  public int getDeliveryman_status() {
    return deliveryman_status;
  }

  public void setDeliveryman_status(int deliveryman_status) {
    this.deliveryman_status = deliveryman_status;
  }
}
