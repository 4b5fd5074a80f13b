/*
 * Holds the settings for moving a file between a local path and a remote host. They are set once
 * through the constructor and read through getters. Two derived strings build the user@host:path
 * form, one with the password; neither goes into JSON output.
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

  private String keyFileLoc;

  /**
   * Jackson builds the object through this constructor; with no setters, the fields change only
   * here.
   */
  @JsonCreator
  public FileTransferDto(
      final String host,
      final Integer port,
      final String user,
      final String password,
      final String remoteLoc,
      final String localLoc,
      final String keyFileLoc
  ) {
    this.host = host;
    this.port = port;
    this.user = user;
    this.password = password;
    this.remoteLoc = remoteLoc;
    this.localLoc = localLoc;
    this.keyFileLoc = keyFileLoc;
  }
  /**
   * Yields user:password@host:remoteLoc, so user "a", password "p", host "h" and remote "/in" give
   * "a:p@h:/in"; the port is left out, and a null part appears as the text null.
   */
  @JsonIgnore
  public String getRemoteLocationDetailForPassword() {
    StringBuilder remoteLocation = new StringBuilder();
    remoteLocation.append(getUser());
    remoteLocation.append(":");
    remoteLocation.append(getPassword());
    remoteLocation.append("@");
    remoteLocation.append(getHost());
    remoteLocation.append(":");
    remoteLocation.append(getRemoteLoc());
    return remoteLocation.toString();
  }

  /**
   * Same form without the password, so the example above gives "a@h:/in".
   */
  @JsonIgnore
  public String getRemoteLocationDetailForPrivateKey() {
    StringBuilder remoteLocation = new StringBuilder();
    remoteLocation.append(getUser());
    remoteLocation.append("@");
    remoteLocation.append(getHost());
    remoteLocation.append(":");
    remoteLocation.append(getRemoteLoc());
    return remoteLocation.toString();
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

  public String getKeyFileLoc() {
    return keyFileLoc;
  }

}
