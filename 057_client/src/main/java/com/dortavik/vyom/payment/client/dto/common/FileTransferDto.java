/*
 * Holds the host, port, login and both paths for one scp transfer, created by Jackson through the
 * annotated constructor. It has no setters, so the values are fixed once built. The transfer
 * service reads the port on its own and takes the rest as one combined string from
 * getRemoteLocationDetail, which is left out of JSON.
 */
package com.dortavik.vyom.payment.client.dto.common;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;

public class FileTransferDto {

  private String host;

  private Integer port;

  private String user;

  private String password;

  private String remoteLoc;

  private String localLoc;

  @JsonCreator
  public FileTransferDto(String host, Integer port, String user, String password, String remoteLoc, String localLoc) {
    this.host = host;
    this.port = port;
    this.user = user;
    this.password = password;
    this.remoteLoc = remoteLoc;
    this.localLoc = localLoc;
  }

  /**
   * Remote location in scp form: user:password@host:path.
   */
  @JsonIgnore
  public String getRemoteLocationDetail() {
    // With user "u", password "p", host "h" and remoteLoc "/in/a.csv", the result is
    // "u:p@h:/in/a.csv"; a null part shows up as the text "null".
    return getUser() + ":" + getPassword() + "@" + getHost() + ":" + getRemoteLoc();
  }

  public String getHost() {
    return host;
  }

  public Integer getPort() {
    return port;
  }

  public String getUser() {
    return user;
  }

  public String getPassword() {
    return password;
  }

  public String getRemoteLoc() {
    return remoteLoc;
  }

  public String getLocalLoc() {
    return localLoc;
  }
}
