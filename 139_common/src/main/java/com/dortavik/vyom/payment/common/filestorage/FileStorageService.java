/*
 * Contract for saving an uploaded multipart file and returning its stored path.
 */
package com.dortavik.vyom.payment.common.filestorage;

import java.nio.file.Path;

import org.springframework.web.multipart.MultipartFile;

public interface FileStorageService {

    Path storeFile(MultipartFile file);

}
