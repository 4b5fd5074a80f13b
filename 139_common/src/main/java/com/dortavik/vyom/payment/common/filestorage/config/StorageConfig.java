/*
 * Spring bean holding the upload directory, read from the file.upload-dir property. The
 * placeholder has no default, so startup fails if that property is missing.
 */
package com.dortavik.vyom.payment.common.filestorage.config;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Getter
@Setter
@Component
@NoArgsConstructor
@AllArgsConstructor
public class StorageConfig {

    @Value("${file.upload-dir}")
    private String uploadDir;
}
