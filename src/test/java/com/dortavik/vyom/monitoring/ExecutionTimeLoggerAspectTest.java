/*
 * Tests that ExecutionTimeLoggerAspect logs the duration of `@LogExecutionTime` methods called on
 * a Spring bean. It puts HostBean into the autowired context and obtains the bean from it, so
 * calls pass through the bean the aspect can apply to. A ListAppender attached to the aspect's
 * `profileLogger` collects what is logged. Each test checks that list: one line after a successful
 * timed call, and nothing after an unannotated call or a timed call that throws.
 */
package com.dortavik.vyom.monitoring;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.dortavik.vyom.AbstractContextTest;
import com.dortavik.vyom.monitoring.annotation.LogExecutionTime;
import com.dortavik.vyom.monitoring.aop.ExecutionTimeLoggerAspect;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.GenericApplicationContext;

class ExecutionTimeLoggerAspectTest extends AbstractContextTest {

  /** A bean of the host's, with one timed method and one that is not. */
  public static class HostBean {
    /**
     * The `fail` flag lets one annotated method cover both the normal return and the exception
     * path.
     */
    @LogExecutionTime
    public String timed(boolean fail) {
      if (fail) {
        throw new IllegalStateException("failed");
      }
      return "done";
    }

    public String untimed() {
      return "plain";
    }
  }

  @Autowired
  private GenericApplicationContext context;

  private final ListAppender<ILoggingEvent> logged = new ListAppender<>();

  private HostBean hostBean;

  @BeforeEach
  void setUp() {
    // The context can already hold the bean from an earlier test, so HostBean is registered only
    // when it is absent.
    if (!context.containsBean("hostBean")) {
      context.registerBean("hostBean", HostBean.class);
    }
    // Fetching the bean from the context instead of calling `new` makes the calls go through the
    // bean Spring built, which is what the aspect applies to.
    hostBean = context.getBean(HostBean.class);
    // A logback ListAppender records events only after `start`. The cast to logback's Logger is
    // what makes `addAppender` available.
    logged.start();
    ((Logger) ExecutionTimeLoggerAspect.profileLogger).addAppender(logged);
  }

  /**
   * The appender is removed so that appenders from earlier tests do not pile up on the static
   * logger.
   */
  @AfterEach
  void tearDown() {
    ((Logger) ExecutionTimeLoggerAspect.profileLogger).detachAppender(logged);
  }

  @Test
  void annotatedMethodOfABeanIsTimedAndLogged() {
    assertThat(hostBean.timed(false)).isEqualTo("done");

    // `singleElement` requires exactly one log line, naming the method and the milliseconds it
    // took.
    assertThat(logged.list).singleElement().extracting(ILoggingEvent::getFormattedMessage)
        .asString().matches("Method : .*HostBean\\.timed execution times : \\d+ ms");
  }

  @Test
  void methodWithoutTheAnnotationIsNotLogged() {
    assertThat(hostBean.untimed()).isEqualTo("plain");
    assertThat(logged.list).isEmpty();
  }

  @Test
  void failureOfTheMethodPassesThroughUnlogged() {
    assertThatThrownBy(() -> hostBean.timed(true)).isInstanceOf(IllegalStateException.class)
        .hasMessage("failed");
    // A timed method that throws leaves no log line, and its exception reaches the caller
    // unchanged.
    assertThat(logged.list).isEmpty();
  }
}
