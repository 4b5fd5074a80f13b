package com.dortavik.vyom.example;

import com.vyom.standin.RemoteServiceStandIn;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The start: builds the context, answers a few calls on the stand-in server, makes them through the
 * libraries and prints what came back.
 */
public class ExampleApplication {

  public static void main(String[] args) throws Exception {
    try (AnnotationConfigApplicationContext context =
        new AnnotationConfigApplicationContext(ExampleConfiguration.class)) {
      RemoteServiceStandIn standIn = context.getBean(RemoteServiceStandIn.class);
      System.out.println("Beans created: " + context.getBeanDefinitionCount());
      System.out.println("Stand-in server: " + standIn.url());
      // Each part of the build adds one short call here: set the answer, call, print.
    }
  }
}
