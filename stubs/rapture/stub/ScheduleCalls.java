/*
 * Stand-in for the data platform's server: the schedule calls (jobs are recorded; no scheduler runs), on the state that StubServer keeps.
 */
package rapture.stub;

import java.util.Map;
import java.util.TreeMap;

import rapture.common.RaptureJobDetail;
import rapture.common.shared.schedule.CreateCalendarJobPayload;
import rapture.common.shared.schedule.CreateCronJobPayload;
import rapture.common.shared.schedule.CreateDailyIntervalJobPayload;
import rapture.common.shared.schedule.CreateSimpleJobPayload;
import rapture.common.shared.schedule.DeleteJobPayload;
import rapture.common.shared.schedule.GetJobDetailsPayload;

final class ScheduleCalls {
    private ScheduleCalls() {
    }

    static void register(StubServer server) {
        // The jobs by "<group>/<name>"; a job of a group and name already taken is not created (answers false).
        Map<String, RaptureJobDetail> jobs = new TreeMap<String, RaptureJobDetail>();
        server.on("schedule", "CREATESIMPLEJOB", CreateSimpleJobPayload.class, (p, s) -> {
            RaptureJobDetail job = job(server, p.getGroup(), p.getName(), p.getPartition(), p.getScript(), p.getJobParams());
            job.setInterval(p.getInterval());
            job.setEvery(p.getEvery());
            job.setMaxCount(p.getMaxCount());
            return jobs.putIfAbsent(p.getGroup() + "/" + p.getName(), job) == null;
        });
        server.on("schedule", "CREATECRONJOB", CreateCronJobPayload.class, (p, s) -> {
            RaptureJobDetail job = job(server, p.getGroup(), p.getName(), p.getPartition(), p.getScript(), p.getJobParams());
            job.setCronExpression(p.getCronExpression());
            return jobs.putIfAbsent(p.getGroup() + "/" + p.getName(), job) == null;
        });
        server.on("schedule", "CREATECALENDARJOB", CreateCalendarJobPayload.class, (p, s) -> {
            RaptureJobDetail job = job(server, p.getGroup(), p.getName(), p.getPartition(), p.getScript(), p.getJobParams());
            job.setInterval(p.getInterval());
            job.setCount(p.getCount());
            return jobs.putIfAbsent(p.getGroup() + "/" + p.getName(), job) == null;
        });
        server.on("schedule", "CREATEDAILYINTERVALJOB", CreateDailyIntervalJobPayload.class, (p, s) -> {
            RaptureJobDetail job = job(server, p.getGroup(), p.getName(), p.getPartition(), p.getScript(), p.getJobParams());
            job.setDaysOfWeek(p.getDaysOfWeek());
            job.setStartTimeOfDay(p.getStartTimeOfDay());
            job.setEndTimeOfDay(p.getEndTimeOfDay());
            job.setRepeatCount(p.getRepeatCount());
            job.setRepeatInterval(p.getRepeatInterval());
            job.setIntervalType(p.getIntervalType());
            return jobs.putIfAbsent(p.getGroup() + "/" + p.getName(), job) == null;
        });
        server.on("schedule", "GETJOBDETAILS", GetJobDetailsPayload.class, (p, s) -> StubServer.list(jobs));
        server.on("schedule", "DELETEJOB", DeleteJobPayload.class, (p, s) -> jobs.remove(p.getGroup() + "/" + p.getName()) != null);
    }

    /** A job of a partition that exists, without its schedule yet. */
    private static RaptureJobDetail job(StubServer server, String group, String name, String partition, String script, String jobParams) {
        server.partition(partition);
        RaptureJobDetail job = new RaptureJobDetail();
        job.setGroup(group);
        job.setName(name);
        job.setPartition(partition);
        job.setScript(script);
        job.setJobParams(jobParams);
        return job;
    }
}
