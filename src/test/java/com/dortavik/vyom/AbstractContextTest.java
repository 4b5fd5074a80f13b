package com.dortavik.vyom;

import com.dortavik.vyom.example.ExampleConfiguration;
import com.vyom.standin.RemoteServiceStandIn;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/** Tests take their beans from the start's context, and talk to its stand-in server. */
@SpringJUnitConfig(ExampleConfiguration.class)
public abstract class AbstractContextTest {

  @Autowired
  protected RemoteServiceStandIn standIn;

  @BeforeEach
  void resetStandIn() {
    standIn.reset();
  }
}
