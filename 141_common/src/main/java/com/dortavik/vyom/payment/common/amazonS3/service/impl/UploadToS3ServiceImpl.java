/*
 * Uploads a text string as a file to the configured S3 bucket and returns the address it was
 * stored at. Folder and file names first go through the injected S3Service's special-character
 * removal, and the cleaned pair forms both the upload key and the tail of the returned URL. Any
 * exception from the upload is logged and turned into a null result instead of being thrown.
 */
package com.dortavik.vyom.payment.common.amazonS3.service.impl;

import com.dortavik.vyom.payment.common.amazonS3.service.UploadToS3Service;
import com.vyom.athena.aws.S3Service;

import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UploadToS3ServiceImpl implements UploadToS3Service {

  private static final Logger log = LoggerFactory.getLogger(UploadToS3ServiceImpl.class);

  @Value("${aws.s3.endPoint:}")
  private String endPoint;

  @Value("${aws.s3.bucketName:}")
  private String bucketName;

  @Autowired
  @Qualifier("AWSS3Service")
  private S3Service s3Service;

  @Override
  public String uploadAndGetUrl(String folder, String fileName, String contents) {
    String safeFileName = s3Service.removeSpecialCharacters(fileName);
    String safeFolderName = s3Service.removeSpecialCharacters(folder);
    MultipartFile multipartFile = new MockMultipartFile(
        safeFileName, safeFileName, "text/plain",
        contents.getBytes(StandardCharsets.UTF_8));
    // The URL is built before uploading, so it is logged even when the upload fails; with the
    // empty defaults for endpoint and bucket it begins with two slashes.
    String url = endPoint + "/" + bucketName + "/" + safeFolderName + "/" + safeFileName;
    log.info(url);
    try {
      s3Service.uploadFile(
          bucketName, safeFolderName + "/" + safeFileName, multipartFile);
      return url;
    } catch (Exception e) {
      log.error(
          "Failed to upload to S3 folder: <{}>, file: <{}>", folder, fileName, e);
      return null;
    }
  }
}
