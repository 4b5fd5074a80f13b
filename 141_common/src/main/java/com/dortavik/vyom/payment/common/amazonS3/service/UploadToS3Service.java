/*
 * Contract that takes a folder, file name and text contents and returns a string.
 */
package com.dortavik.vyom.payment.common.amazonS3.service;

public interface UploadToS3Service {

  String uploadAndGetUrl(String folder, String fileName, String contents);
}
