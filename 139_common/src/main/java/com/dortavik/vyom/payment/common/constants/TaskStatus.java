/*
 * Enumerates task states, each pairing a numeric code with a name string, with Lombok-generated
 * constructor and getters.
 */
package com.dortavik.vyom.payment.common.constants;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public enum TaskStatus {

    FINISHED(1, "FINISHED"),
    PENDING(2, "PENDING");

    private int code;
    private String name;
}
