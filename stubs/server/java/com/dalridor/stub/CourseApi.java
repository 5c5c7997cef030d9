// Back-end stand-in (not the real server): the course paths, on the seed's "babyCourses" (the
// courses each baby has bought, by baby id), "babyLastSections" (each baby's last lesson),
// "monthAges" (the month ages of each course kind) and "goodsCards" (the cards on sale of each
// kind; a card is offered for the months up to its "maxMonth"), "monthAgeInfos" (each system
// and quality course month's course, by month age id), "specialInfos" (each special course
// month's lessons), "goods" (the special and piano goods on sale are those whose "lessonGoods" is
// "special" or the unified goods type, 30 piano; the order paths answer the same goods),
// "unifyMonthAges" (the month ages of the unified course kinds, by type: 30 piano), "videos" (each
// video's meta, by id; a play credential is issued per request), "courseExperienceGoods" (the
// experience and lecture experience goods on sale), "courseLecture" (the lecture system course's
// month ages and cards), "courseEarlyExperience" (the early experience course's month ages and
// goods, by goods type), "courseExperiences" (an experience course month's lessons, box and pilot
// films, by month age id), "courseLectureGroups" (the lecture course's weeks with their classifies,
// its expert course and class packages, by month age id), "courseLectureLessons" (the lecture
// lessons by month age, classify and week, or class package), "courseUnifyLessons" (the unified
// courses' lessons, piano's by classify), "courseSkipLink" (the system course link shown under a
// lesson list), "courseLectureExperience" (the lecture experience course: its "months",
// each month's course with its lessons by day ("courses", by month age id), the day each baby's
// bought months began ("bought", by baby id, then month age id) and the days signed in
// ("signIns", as growthSignIns keeps the sign-ins the app posts)), "courseSections" (a lesson's
// details, by section id; its learnStatus is the user's: 1 started, 2 finished, as kept in
// "courseLessonRecords"), "coursePlayDurations" (the play durations as reported). A lecture month
// is bought when the baby's courses hold it as type 100, a piano month as type 30, a system month
// as type 1.
package com.dalridor.stub;

import static com.dalridor.stub.BackendStub.fail;
import static com.dalridor.stub.BackendStub.ok;
import static com.dalridor.stub.BackendStub.tokenFailure;

import com.dalridor.stub.BackendStub.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.UUID;

final class CourseApi {
    private static final String P = "/ajax/wonder-box/";

    static void register(BackendStub stub) {
        stub.route("GET", P + "c-baby/getBabyBuyLesson", (r, s) -> byBaby(r, s, "babyCourses", r.param("id"), new JsonArray()));
        stub.route("GET", P + "c-baby/getBabyLastSection", (r, s) -> byBaby(r, s, "babyLastSections", r.param("babyId"), JsonNull.INSTANCE));
        stub.route("GET", P + "c-month-age/getTrialMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("monthAges").get("system")));
        stub.route("GET", P + "c-month-age/getQualityMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("monthAges").get("quality")));
        stub.route("GET", P + "c-goods/getVendingCard", (r, s) -> cards(r, s, "system"));
        stub.route("GET", P + "c-month-age/getMonthAgeInfo", (r, s) -> byId(s, "monthAgeInfos", r.param("monthAgeId"), "月龄不存在"));
        stub.route("GET", P + "common/aliyun/getVideoPlayAuth", CourseApi::playAuth);
        stub.route("GET", P + "c-goods/getQualityGoods", (r, s) -> cards(r, s, "quality"));
        stub.route("GET", P + "c-month-age/getQualityMonthAgeInfo", (r, s) -> byId(s, "monthAgeInfos", r.param("monthAgeId"), "月龄不存在"));
        stub.route("GET", P + "c-month-age/getSpecialClassMonthAgeList", CourseApi::specialMonths);
        stub.route("GET", P + "c-lesson/getSpecialClassList", CourseApi::specialInfo);
        stub.route("GET", P + "c-goods/getSpecialLessonGoods", (r, s) -> lessonGoods(s, "special"));
        stub.route("GET", P + "c-month-age/getUnifyMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("unifyMonthAges").get(r.param("monthAgeType"))));
        stub.route("GET", P + "c-goods/getUnifyGoods", (r, s) -> lessonGoods(s, r.param("goodsType")));
        stub.route("GET", P + "c-goods/getExperienceGoods", (r, s) -> ok(s.seed.getAsJsonObject("courseExperienceGoods").get("experience")));
        stub.route("GET", P + "c-goods/getWowLectureHallExperienceGoods", (r, s) -> ok(s.seed.getAsJsonObject("courseExperienceGoods").get("lecture")));
        stub.route("POST", P + "c-section-evaluation/save", CourseApi::saveAppraise);
        stub.route("GET", P + "c-month-age/getLectureHallSystemMonthAgeList", (r, s) -> ok(s.seed.getAsJsonObject("courseLecture").get("months")));
        stub.route("GET", P + "c-goods/getWowLectureHallCard", (r, s) -> ok(s.seed.getAsJsonObject("courseLecture").get("cards")));
        stub.route("GET", P + "c-month-age/getExperienceClassesMonthAgeList", (r, s) -> byGoodsType(r, s, "months"));
        stub.route("GET", P + "c-goods/getExperienceClassGoods", (r, s) -> byGoodsType(r, s, "goods"));
        stub.route("GET", P + "c-lesson/experience", (r, s) -> byId(s, "courseExperiences", r.param("monthAgeId"), "月龄不存在"));
        stub.route("GET", P + "c-lesson/experienceClass", (r, s) -> byId(s, "courseExperiences", r.param("monthAgeId"), "月龄不存在"));
        stub.route("GET", P + "c-month-age/getLectureHallLessonGroupInfo", CourseApi::lectureGroup);
        stub.route("GET", P + "c-month-age/getLectureHallSpecialCoursePackages", CourseApi::lecturePackages);
        stub.route("GET", P + "c-lesson/getWowLectureHallLessonList", CourseApi::lectureLessons);
        stub.route("GET", P + "c-lesson/getUnifyLessonList", CourseApi::unifyLessons);
        stub.route("GET", P + "c-popup/skipExcellent", CourseApi::skipLink);
        stub.route("GET", P + "c-popup/getUnifySkipExcellent", CourseApi::skipLink);
        stub.route("GET", P + "c-month-age/getLectureHallExperienceMonthAgeList", CourseApi::lectureExperienceMonths);
        stub.route("GET", P + "c-lesson/getWowLectureHallExperience", CourseApi::lectureExperience);
        stub.route("POST", P + "experience-check-record/list", CourseApi::signRecords);
        stub.route("GET", P + "c-lesson/getExperienceSectionDetails", CourseApi::section);
        stub.route("GET", P + "c-lesson/getUnifySectionInfo", CourseApi::section);
        stub.route("POST", P + "c-lesson/startLesson", (r, s) -> lesson(r, s, 1));
        stub.route("POST", P + "c-lesson/finishedLesson", (r, s) -> lesson(r, s, 2));
        stub.route("GET", P + "c-baby-play-duration/savePlayDuration", CourseApi::playDuration);
    }

    /** The seed's entry under key for the baby, or none when the baby has no entry. */
    private static JsonObject byBaby(Req r, Store s, String key, String babyId, JsonElement none) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonElement e = babyId == null ? null : s.seed.getAsJsonObject(key).get(babyId);
        return ok(e == null ? none : e);
    }

    /** The cards of the kind on sale for the month (every card when no month is given). */
    private static JsonObject cards(Req r, Store s, String kind) {
        String month = r.param("month");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonObject("goodsCards").getAsJsonArray(kind)) {
            if (month == null || e.getAsJsonObject().get("maxMonth").getAsInt() >= Integer.parseInt(month)) out.add(e);
        }
        return ok(out);
    }

    /** The seed's entry under key with the id, or a failure with the message. */
    private static JsonObject byId(Store s, String key, String id, String missing) {
        JsonElement e = id == null ? null : s.seed.getAsJsonObject(key).get(id);
        return e == null ? fail(1, missing) : ok(e);
    }

    /** The goods of seed "goods" whose "lessonGoods" is the kind asked for, as ExperienceGoodsBean. */
    private static JsonObject lessonGoods(Store s, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("lessonGoods") && g.get("lessonGoods").getAsString().equals(kind)) out.add(g.deepCopy());
        }
        return ok(out);
    }

    /** The special course months of the type asked for (6 or 16). */
    private static JsonObject specialMonths(Req r, Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonObject("monthAges").getAsJsonArray("special")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(r.param("type"))) out.add(e);
        }
        return ok(out);
    }

    /** A special course month's lessons; status 3 (open) when the baby bought that month, else 1 (not bought). */
    private static JsonObject specialInfo(Req r, Store s) {
        JsonObject reply = byId(s, "specialInfos", r.param("monthAgeId"), "月龄不存在");
        if (reply.get("result").isJsonNull()) return reply;
        JsonObject info = reply.getAsJsonObject("result").deepCopy();
        JsonElement bought = r.param("babyId") == null ? null : s.seed.getAsJsonObject("babyCourses").get(r.param("babyId"));
        int status = 1;
        if (bought != null) {
            for (JsonElement c : bought.getAsJsonArray()) {
                if (c.getAsJsonObject().get("monthAgeId").getAsString().equals(r.param("monthAgeId"))) status = 3;
            }
        }
        info.addProperty("status", status);
        return ok(info);
    }

    /** The early experience course's month ages or goods of the goods type (none for another type). */
    private static JsonObject byGoodsType(Req r, Store s, String key) {
        JsonElement e = s.seed.getAsJsonObject("courseEarlyExperience").getAsJsonObject(key).get(String.valueOf(r.param("goodsType")));
        return ok(e == null ? new JsonArray() : e);
    }

    /** The day the baby's lecture experience month began, or null when the baby has not bought it. */
    private static String lectureStart(Store s, String babyId, String monthAgeId) {
        JsonElement bought = babyId == null ? null : s.seed.getAsJsonObject("courseLectureExperience").getAsJsonObject("bought").get(babyId);
        JsonElement start = bought == null || monthAgeId == null ? null : bought.getAsJsonObject().get(monthAgeId);
        return start == null ? null : start.getAsString();
    }

    /** The lecture experience months, buyStatus 2 for those the baby bought, else 1 (not bought). */
    private static JsonObject lectureExperienceMonths(Req r, Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonObject("courseLectureExperience").getAsJsonArray("months")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("buyStatus", lectureStart(s, r.param("babyId"), m.get("id").getAsString()) == null ? 1 : 2);
            out.add(m);
        }
        return ok(out);
    }

    /** A lecture experience month's course; its lessons locked (courseStatus 1) unless the baby bought the month. */
    private static JsonObject lectureExperience(Req r, Store s) {
        JsonElement e = r.param("monthAgeId") == null ? null : s.seed.getAsJsonObject("courseLectureExperience").getAsJsonObject("courses").get(r.param("monthAgeId"));
        if (e == null) return fail(1, "月龄不存在");
        JsonObject course = e.getAsJsonObject().deepCopy();
        if (lectureStart(s, r.param("babyId"), r.param("monthAgeId")) == null) {
            for (JsonElement vo : course.getAsJsonArray("experienceVoList")) vo.getAsJsonObject().addProperty("courseStatus", 1);
        }
        return ok(course);
    }

    /**
     * One record per day of a lecture experience month (its lessons' days): isCheck 1 when the baby
     * signed that day in; nowStatus 1 for today (counted from the day the month began), 2 for a day
     * gone, 0 for one to come (every day, when the month is not bought).
     */
    private static JsonObject signRecords(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonElement e = r.param("monthAgeId") == null ? null : s.seed.getAsJsonObject("courseLectureExperience").getAsJsonObject("courses").get(r.param("monthAgeId"));
        if (e == null) return fail(1, "月龄不存在");
        java.util.TreeSet<Integer> days = new java.util.TreeSet<>();
        for (JsonElement vo : e.getAsJsonObject().getAsJsonArray("experienceVoList")) days.add(vo.getAsJsonObject().get("week").getAsInt());
        java.util.Set<String> signed = new java.util.HashSet<>();
        JsonArray signIns = s.seed.getAsJsonObject("courseLectureExperience").getAsJsonArray("signIns").deepCopy();
        if (s.seed.has("growthSignIns")) signIns.addAll(s.seed.getAsJsonArray("growthSignIns"));
        for (JsonElement in : signIns) {
            JsonObject o = in.getAsJsonObject();
            if (o.get("babyId").getAsString().equals(r.param("babyId")) && o.get("monthAgeId").getAsString().equals(r.param("monthAgeId"))
                    && o.get("goodsCategoryId").getAsString().equals(r.param("goodsCategoryId"))) signed.add(o.get("day").getAsString());
        }
        String start = lectureStart(s, r.param("babyId"), r.param("monthAgeId"));
        long today = start == null ? 0 : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(start), java.time.LocalDate.now()) + 1;
        JsonArray out = new JsonArray();
        for (int day : days) {
            JsonObject o = new JsonObject();
            o.addProperty("day", String.valueOf(day));
            o.addProperty("isCheck", signed.contains(String.valueOf(day)) ? "1" : "0");
            o.addProperty("nowStatus", day == today ? "1" : day < today ? "2" : "0");
            out.add(o);
        }
        return ok(out);
    }

    /** Keeps a lesson's appraisal (stars and words) under the user, as posted. */
    private static JsonObject saveAppraise(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        if (r.param("sectionId") == null || r.param("stars") == null) return fail(1, "参数错误");
        JsonObject appraise = r.json.getAsJsonObject().deepCopy();
        appraise.add("userId", user.get("userId"));
        if (!s.seed.has("courseAppraisals")) s.seed.add("courseAppraisals", new JsonArray());
        s.seed.getAsJsonArray("courseAppraisals").add(appraise);
        return ok(JsonNull.INSTANCE);
    }

    /** A lesson's details, with how far the user's babies have got in it. */
    private static JsonObject section(Req r, Store s) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        JsonObject reply = byId(s, "courseSections", r.param("sectionId"), "课节不存在");
        if (reply.get("result").isJsonNull()) return reply;
        JsonObject section = reply.getAsJsonObject("result").deepCopy();
        int status = 0;
        for (JsonElement e : MineApi.array(s, "courseLessonRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("userId").equals(user.get("userId")) && record.get("sectionId").getAsString().equals(r.param("sectionId"))) {
                status = Math.max(status, record.get("learnStatus").getAsInt());
            }
        }
        section.addProperty("learnStatus", status);
        return ok(section);
    }

    /** Keeps that one of the user's babies started (1) or finished (2) a lesson; a finished one stays finished. */
    private static JsonObject lesson(Req r, Store s, int status) {
        JsonObject user = s.userByToken(r.token);
        if (user == null) return tokenFailure();
        boolean own = false;
        for (JsonElement b : user.getAsJsonArray("babyListVoList")) own |= b.getAsJsonObject().get("id").getAsString().equals(r.param("babyId"));
        if (!own) return fail(1, "宝宝不存在");
        if (r.param("sectionId") == null || !s.seed.getAsJsonObject("courseSections").has(r.param("sectionId"))) return fail(1, "课节不存在");
        for (JsonElement e : MineApi.array(s, "courseLessonRecords")) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("babyId").getAsString().equals(r.param("babyId")) && record.get("sectionId").getAsString().equals(r.param("sectionId"))) {
                record.addProperty("learnStatus", Math.max(status, record.get("learnStatus").getAsInt()));
                return ok(new JsonPrimitive(true));
            }
        }
        JsonObject record = new JsonObject();
        record.add("userId", user.get("userId"));
        record.addProperty("babyId", r.param("babyId"));
        record.addProperty("sectionId", r.param("sectionId"));
        record.addProperty("learnStatus", status);
        MineApi.array(s, "courseLessonRecords").add(record);
        return ok(new JsonPrimitive(true));
    }

    /** Keeps a play duration report as sent. */
    private static JsonObject playDuration(Req r, Store s) {
        if (s.userByToken(r.token) == null) return tokenFailure();
        JsonObject report = new JsonObject();
        r.params.forEach(report::addProperty);
        MineApi.array(s, "coursePlayDurations").add(report);
        return ok(new JsonPrimitive(true));
    }

    /** A fresh play credential for a known video. */
    private static JsonObject playAuth(Req r, Store s) {
        JsonObject reply = byId(s, "videos", r.param("videoId"), "视频不存在");
        if (reply.get("result").isJsonNull()) return reply;
        JsonObject auth = new JsonObject();
        auth.addProperty("playAuth", UUID.randomUUID().toString());
        auth.addProperty("requestId", UUID.randomUUID().toString());
        auth.add("videoMeta", reply.get("result"));
        return ok(auth);
    }

    /** Whether the baby's courses hold the month as the type. */
    private static boolean bought(Store s, String babyId, String monthAgeId, int type) {
        JsonElement courses = babyId == null ? null : s.seed.getAsJsonObject("babyCourses").get(babyId);
        if (courses == null || monthAgeId == null) return false;
        for (JsonElement c : courses.getAsJsonArray()) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("monthAgeId").getAsString().equals(monthAgeId) && o.get("type").getAsInt() == type) return true;
        }
        return false;
    }

    /** A lecture month's weeks and packages, buyStatus 2 when the baby bought the month, else 1. */
    private static JsonObject lectureGroup(Req r, Store s) {
        JsonObject reply = byId(s, "courseLectureGroups", r.param("monthAgeId"), "月龄不存在");
        if (reply.get("result").isJsonNull()) return reply;
        JsonObject group = reply.getAsJsonObject("result").deepCopy();
        group.addProperty("buyStatus", bought(s, r.param("babyId"), r.param("monthAgeId"), 100) ? 2 : 1);
        return ok(group);
    }

    /** A lecture month's class packages: its group without the expert course, which this answer names by title only. */
    private static JsonObject lecturePackages(Req r, Store s) {
        JsonObject reply = lectureGroup(r, s);
        if (reply.get("result").isJsonNull()) return reply;
        JsonObject packages = reply.getAsJsonObject("result");
        packages.addProperty("expertCourse", packages.getAsJsonObject("expertCourse").get("classifyName").getAsString());
        return reply;
    }

    /** The lessons of a list (monthAgeId and the other keys given) stamped with the baby's buyStatus. */
    private static JsonArray lessons(Store s, String key, String babyId, String monthAgeId, int type, String[][] match) {
        JsonArray out = new JsonArray();
        int buyStatus = bought(s, babyId, monthAgeId, type) ? 2 : 1;
        for (JsonElement e : s.seed.getAsJsonArray(key)) {
            JsonObject lesson = e.getAsJsonObject();
            boolean all = monthAgeId == null || lesson.get("monthAgeId").getAsString().equals(monthAgeId);
            for (String[] m : match) {
                if (m[1] != null && !(lesson.has(m[0]) && lesson.get(m[0]).getAsString().equals(m[1]))) all = false;
            }
            if (!all) continue;
            JsonObject copy = lesson.deepCopy();
            copy.addProperty("buyStatus", buyStatus);
            out.add(copy);
        }
        return out;
    }

    /** A lecture week's lessons of a classify, or a class package's lessons. */
    private static JsonObject lectureLessons(Req r, Store s) {
        String group = r.param("lessonGroupId");
        String[][] match = group != null ? new String[][] {{"lessonGroupId", group}}
                : new String[][] {{"lessonClassifyId", r.param("classifyId")}, {"lessonWeek", r.param("week")}};
        return ok(lessons(s, "courseLectureLessons", r.param("babyId"), r.param("monthAgeId"), 100, match));
    }

    /** A unified course month's lessons of a classify (piano: type 30). */
    private static JsonObject unifyLessons(Req r, Store s) {
        if (r.param("type") == null) return fail(1, "参数错误");
        return ok(lessons(s, "courseUnifyLessons", r.param("babyId"), r.param("monthAgeId"),
                Integer.parseInt(r.param("type")), new String[][] {{"lessonClassifyId", r.param("classifyId")}}));
    }

    /** The system course month for the months asked (the first whose range holds monthStart), bought or not. */
    private static JsonObject skipLink(Req r, Store s) {
        if (r.param("monthStart") == null) return fail(1, "参数错误");
        int start = Integer.parseInt(r.param("monthStart"));
        JsonObject month = null;
        for (JsonElement e : s.seed.getAsJsonObject("monthAges").getAsJsonArray("system")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("monthStart").getAsInt() <= start && start <= m.get("monthEnd").getAsInt()) { month = m; break; }
        }
        if (month == null) return fail(1, "暂无推荐课程");
        JsonObject link = s.seed.getAsJsonObject("courseSkipLink").deepCopy();
        link.add("monthAgeId", month.get("id"));
        link.addProperty("buyMonthAge", bought(s, r.param("babyId"), month.get("id").getAsString(), 1));
        return ok(link);
    }
}
