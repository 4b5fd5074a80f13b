/*
 * Immutable holder of remote file transfer connection details, created by Jackson through the
 * annotated constructor and read through Lombok getters.
 */
package com.dortavik.vyom.payment.common.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.Getter;

@Getter
public class FileTransferDto {
  private String host;
  private Integer port;
  private String user;
  private String password;
  private String remoteLoc;
  private String localLoc;
  private String keyFileLoc;

  @JsonCreator
  public FileTransferDto(
      String host,
      Integer port,
      String user,
      String password,
      String remoteLoc,
      String localLoc,
      String keyFileLoc) {
    this.host = host;
    this.port = port;
    this.user = user;
    this.password = password;
    this.remoteLoc = remoteLoc;
    this.localLoc = localLoc;
    this.keyFileLoc = keyFileLoc; // in case using private key
  }

  /**
   * Builds user:password@host:remoteLoc; JsonIgnore keeps this derived value out of serialized
   * output.
   */
  @JsonIgnore
  public String getRemoteLocationDetailForPassword() {
    return getUser() + ":" + getPassword() + "@" + getHost() + ":" + getRemoteLoc();
  }

  /**
   * Same form without the password, as user@host:remoteLoc, for key-based access.
   */
  @JsonIgnore
  public String getRemoteLocationDetailForPrivateKey() {
    return getUser() + "@" + getHost() + ":" + getRemoteLoc();
  }
}
