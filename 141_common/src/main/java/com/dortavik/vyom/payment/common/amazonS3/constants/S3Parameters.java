/*
 * Names three S3 setting keys as mutable public static string fields.
 */
package com.dortavik.vyom.payment.common.amazonS3.constants;

public class S3Parameters {

  public static String ACCESS_KEY_ID = "AccessKeyId";

  public static String SECRET_KEY = "SecretKey";

  public static String BUCKET_NAME = "BucketName";
}
