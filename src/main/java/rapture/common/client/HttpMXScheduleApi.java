/*
 * Client-side implementation of the schedule operations: each method copies its arguments into a
 * payload object, serialises it to JSON with JacksonUtil, and passes it with an uppercase
 * operation name to makeRequest, inherited from BaseHttpApi. The reply string is parsed by
 * responseFromJson into a GeneralResponse, and that response's content is deserialised into the
 * method's declared return type. Each overload without a calling context forwards null, and the
 * full method replaces null with getContext() from the base class. The class keeps no fields of
 * its own; the login object and the "schedule" name handed to the base class are the only state
 * every call relies on.
 */
package rapture.common.client;

import java.util.List;

import org.codehaus.jackson.type.TypeReference;

import rapture.common.RaptureCallingContext;
import rapture.common.RaptureJobDetail;
import rapture.common.api.IMXScheduleApi;
import rapture.common.api.IMXScriptScheduleApi;
import rapture.common.exception.RaptException;
import rapture.common.impl.jackson.JacksonUtil;
import rapture.common.model.GeneralResponse;
import rapture.common.shared.schedule.CreateCalendarJobPayload;
import rapture.common.shared.schedule.CreateCronJobPayload;
import rapture.common.shared.schedule.CreateDailyIntervalJobPayload;
import rapture.common.shared.schedule.CreateSimpleJobPayload;
import rapture.common.shared.schedule.DeleteJobPayload;
import rapture.common.shared.schedule.GetJobDetailsPayload;

/**
 * One set of methods serves both IMXScheduleApi and IMXScriptScheduleApi, and each operation comes
 * as a pair whose context-free form only forwards null as the context.
 */
public class HttpMXScheduleApi extends BaseHttpApi implements IMXScheduleApi, IMXScriptScheduleApi {
	public HttpMXScheduleApi(HttpMXLoginApi login) {
		super(login, "schedule");
	}

	@Override
	public Boolean createCalendarJob(RaptureCallingContext context, String group, String name, String partition, String script, String interval, int count, String jobParams) {
		 

		// Every argument is copied into the payload unchanged, so count gets no range check on the
		// client; for example a count of 0 is sent as 0.
		CreateCalendarJobPayload requestObj = new CreateCalendarJobPayload();
		// A null context falls back to getContext(), which is how the overloads without a context
		// still send one.
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setGroup(group);
		requestObj.setName(name);
		requestObj.setPartition(partition);
		requestObj.setScript(script);
		requestObj.setInterval(interval);
		requestObj.setCount(count);
		requestObj.setJobParams(jobParams);
		try {
			// The whole request, context included, becomes one JSON string, and a serialisation
			// failure lands in the catch below just as a request failure does.
			String responseObjectJson = makeRequest("CREATECALENDARJOB", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// A missing reply, response or content yields null rather than false, so a caller that
			// unboxes this Boolean to a boolean must check for null first.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 // The anonymous TypeReference subclass carries the target type into Jackson at
			 // runtime; here the content is read as a JSON boolean.
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			// Every exception is wrapped, including a RaptException raised inside the try, which
			// then arrives nested inside a new RaptException.
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean createCalendarJob(String group, String name, String partition, String script, String interval, int count, String jobParams) {
		// Passing null makes the full method substitute getContext().
		return createCalendarJob(null,group,name,partition,script,interval,count,jobParams);
	}

	@Override
	public Boolean createCronJob(RaptureCallingContext context, String group, String name, String partition, String script, String cronExpression, String jobParams) {
		 

		// The cron expression is forwarded as a plain string and is not parsed or checked here.
		CreateCronJobPayload requestObj = new CreateCronJobPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setGroup(group);
		requestObj.setName(name);
		requestObj.setPartition(partition);
		requestObj.setScript(script);
		requestObj.setCronExpression(cronExpression);
		requestObj.setJobParams(jobParams);
		try {
			// Only the operation name and payload type change from method to method; the request,
			// reply and error handling are the same throughout the class.
			String responseObjectJson = makeRequest("CREATECRONJOB", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean createCronJob(String group, String name, String partition, String script, String cronExpression, String jobParams) {
		return createCronJob(null,group,name,partition,script,cronExpression,jobParams);
	}

	@Override
	public Boolean createDailyIntervalJob(RaptureCallingContext context, String group, String name, String partition, String script, String daysOfWeek, String startTimeOfDay, String endTimeOfDay, int repeatCount, int repeatInterval, String intervalType, String jobParams) {
		 

		// The day-of-week and time-of-day values stay strings, and repeatCount, repeatInterval and
		// intervalType are sent exactly as given, so their format is not checked here.
		CreateDailyIntervalJobPayload requestObj = new CreateDailyIntervalJobPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setGroup(group);
		requestObj.setName(name);
		requestObj.setPartition(partition);
		requestObj.setScript(script);
		requestObj.setDaysOfWeek(daysOfWeek);
		requestObj.setStartTimeOfDay(startTimeOfDay);
		requestObj.setEndTimeOfDay(endTimeOfDay);
		requestObj.setRepeatCount(repeatCount);
		requestObj.setRepeatInterval(repeatInterval);
		requestObj.setIntervalType(intervalType);
		requestObj.setJobParams(jobParams);
		try {
			String responseObjectJson = makeRequest("CREATEDAILYINTERVALJOB", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean createDailyIntervalJob(String group, String name, String partition, String script, String daysOfWeek, String startTimeOfDay, String endTimeOfDay, int repeatCount, int repeatInterval, String intervalType, String jobParams) {
		return createDailyIntervalJob(null,group,name,partition,script,daysOfWeek,startTimeOfDay,endTimeOfDay,repeatCount,repeatInterval,intervalType,jobParams);
	}

	@Override
	public Boolean createSimpleJob(RaptureCallingContext context, String group, String name, String partition, String script, String interval, int every, int maxCount, String jobParams) {
		 

		// The interval, every and maxCount values are set as separate payload fields; none is
		// combined with the others or validated before sending.
		CreateSimpleJobPayload requestObj = new CreateSimpleJobPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setGroup(group);
		requestObj.setName(name);
		requestObj.setPartition(partition);
		requestObj.setScript(script);
		requestObj.setInterval(interval);
		requestObj.setEvery(every);
		requestObj.setMaxCount(maxCount);
		requestObj.setJobParams(jobParams);
		try {
			String responseObjectJson = makeRequest("CREATESIMPLEJOB", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean createSimpleJob(String group, String name, String partition, String script, String interval, int every, int maxCount, String jobParams) {
		return createSimpleJob(null,group,name,partition,script,interval,every,maxCount,jobParams);
	}

	@Override
	public Boolean deleteJob(RaptureCallingContext context, String group, String name) {
		 

		// Only group and name identify the job to delete; the partition given at creation is not
		// part of this payload.
		DeleteJobPayload requestObj = new DeleteJobPayload();
		requestObj.setContext(context == null ? getContext() : context);
		requestObj.setGroup(group);
		requestObj.setName(name);
		try {
			String responseObjectJson = makeRequest("DELETEJOB", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<Boolean>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}

	@Override
	public Boolean deleteJob(String group, String name) {
		return deleteJob(null,group,name);
	}

	@Override
	public List<RaptureJobDetail> getJobDetails() {
		// Forwards null so that getJobDetails(context) substitutes getContext().
		return getJobDetails(null);
	}

	@Override
	public List<RaptureJobDetail> getJobDetails(RaptureCallingContext context) {
		 
		// The payload carries only the context, so the caller cannot filter which job details come
		// back.
		GetJobDetailsPayload requestObj = new GetJobDetailsPayload();
		requestObj.setContext(context == null ? getContext() : context);
		try {
			String responseObjectJson = makeRequest("GETJOBDETAILS", JacksonUtil.jsonFromObject(requestObj));
			GeneralResponse resp = responseFromJson(responseObjectJson);
			// A missing content yields null, not an empty list.
			if (resp == null || resp.getResponse() == null || resp.getResponse().getContent() == null)
				return null;
			 // The content is read as a JSON array into a List of RaptureJobDetail.
			 return JacksonUtil.objectFromJson(resp.getResponse().getContent(), new TypeReference<List<RaptureJobDetail>>() {});
		} catch (Exception e) {
			throw new RaptException(e);
        }
	}
}
