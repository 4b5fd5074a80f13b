// Stand-in for the platform's com.vyom.athena.aws S3 client, which no registry serves and whose
// storage can't be had here: it writes each upload to a local folder (the root given to it, from
// the setting aws.s3.localDir), under bucket/key. Written from its callers.
package com.vyom.athena.aws;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.web.multipart.MultipartFile;

public class S3Service {

  private final Path root;

  public S3Service(String root) {
    this.root = Paths.get(root);
  }

  /** Keeps letters, digits, '.', '-', '_' and '/' of a name, so that it is safe as an object key. */
  public String removeSpecialCharacters(String name) {
    return name.replaceAll("[^A-Za-z0-9._/-]", "");
  }

  /** Stores the file as the object {@code key} of {@code bucketName}. */
  public void uploadFile(String bucketName, String key, MultipartFile file) throws IOException {
    Path target = root.resolve(bucketName).resolve(key);
    Files.createDirectories(target.getParent());
    try (InputStream in = file.getInputStream()) {
      Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }
}
