/*
 * Runs MsgActivityTimer as a real Quartz job assembled from Spring factory beans. The gateway
 * connection settings go in as job data, and the trigger fires only once. The test then polls the
 * gateway log for up to about ten seconds and expects both a CPIP_CONNECT with sequence 1 for sg01
 * and a CPIP_ACTIVE_TEST with sequence 2.
 */
package com.galnovex.sg.message.cpip12;

import static org.junit.Assert.assertTrue;

import com.galnovex.sg.message.cpip12.utils.MsgActivityTimer;
import com.galnovex.sg.stubs.cpip.CpipGateway;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.quartz.Trigger;
import org.springframework.scheduling.quartz.JobDetailFactoryBean;
import org.springframework.scheduling.quartz.SchedulerFactoryBean;
import org.springframework.scheduling.quartz.SimpleTriggerFactoryBean;

public class MsgActivityTimerTest {

	@Test
	public void quartzRunsTheActiveTestAgainstTheGateway() throws Exception {
		ByteArrayOutputStream gatewayLog = new ByteArrayOutputStream();
		CpipGateway gateway = CPIPClientTest.startGateway(gatewayLog);

		Map<String, Object> jobData = new HashMap<String, Object>();
		jobData.put("host", "localhost");
		jobData.put("port", gateway.getPort());
		jobData.put("cpID", "sg01");
		jobData.put("password", "pw01");
		jobData.put("accessNo", "10690001");
		jobData.put("serviceID", "SGTZ");
		JobDetailFactoryBean job = new JobDetailFactoryBean();
		job.setJobClass(MsgActivityTimer.class);
		job.setJobDataAsMap(jobData);
		// No container is running, so each factory bean needs its name set and afterPropertiesSet
		// called by hand before getObject returns anything. The bean name becomes the job or
		// trigger name.
		job.setBeanName("msgActivityJob");
		job.afterPropertiesSet();
		SimpleTriggerFactoryBean trigger = new SimpleTriggerFactoryBean();
		trigger.setJobDetail(job.getObject());
		// A repeat count of 0 means the trigger fires exactly once.
		trigger.setRepeatCount(0);
		trigger.setBeanName("msgActivityTrigger");
		trigger.afterPropertiesSet();
		SchedulerFactoryBean scheduler = new SchedulerFactoryBean();
		scheduler.setTriggers(new Trigger[] { trigger.getObject() });
		scheduler.afterPropertiesSet();
		scheduler.start();
		try {
			// Polls every 100 ms, at most 100 times, and stops as soon as the active test appears
			// in the log.
			for (int i = 0; i < 100 && !gatewayLog.toString("UTF-8").contains("CPIP_ACTIVE_TEST"); i++) {
				Thread.sleep(100);
			}
			String log = gatewayLog.toString("UTF-8");
			// The log doubles as the assertion message, so a failure shows what the gateway
			// actually received.
			assertTrue(log, log.contains("CPIP_CONNECT seq=1 cpId=sg01"));
			assertTrue(log, log.contains("CPIP_ACTIVE_TEST seq=2"));
		} finally {
			// destroy shuts the scheduler down even when an assertion fails, so its threads do not
			// outlive the test.
			scheduler.destroy();
		}
	}
}
