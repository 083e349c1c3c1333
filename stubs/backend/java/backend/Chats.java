/*
 * Part of the backend stand-in (see Backend): chats between two members, their messages, the
 * alerts members get, and the unread counts. A record of db.chats has the keys id, members (the
 * two member ids) and cleared (member id as text -> id of the last message when that member
 * deleted the chat). A record of db.messages has id, chat_id, member_id (the sender),
 * to_member_id, type (1 text, 2 location), body, latitude, longitude, date and is_read.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Chats {
    private static final int TEXT = 1, LOCATION = 2;
    /** The alert record type of a message, which the app opens in the chats tab. */
    private static final int MESSAGE_ALERT = 6;

    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetMessages", request -> {
            Map<String, Object> member = db.member(request);
            // Latest message first, so the chat written in last comes first.
            List<Object> listed = new ArrayList<>();
            List<Map<String, Object>> chats = new ArrayList<>();
            for (int i = db.messages.size() - 1; i >= 0; i--) {
                Map<String, Object> chat = Db.byId(db.chats, Packages.id(db.messages.get(i).get("chat_id")), "Chat");
                List<Map<String, Object>> messages = messages(db, chat, member);
                if (!listed.contains(chat.get("id")) && !messages.isEmpty()) {
                    listed.add(chat.get("id"));
                    chats.add(chat(db, chat, member, messages));
                }
            }
            return chats;
        });
        backend.on("GetMessageDetails", request -> {
            Map<String, Object> member = db.member(request);
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> message : messages(db, ownChat(db, request, member), member)) {
                if (Packages.id(message.get("to_member_id")) == Packages.id(member.get("id"))) {
                    message.put("is_read", 1);
                }
                answers.add(answer(db, message));
            }
            return answers;
        });
        backend.on("SendMessages", request -> {
            Map<String, Object> member = db.member(request);
            Map<String, Object> to = db.user(request.getLong("to_user_id"));
            if (to == null || to == member) {
                throw new Backend.Refusal(to == null ? "Member not found" : "You can't send a message to yourself");
            }
            Map<String, Object> chat = null;
            for (Map<String, Object> each : db.chats) {
                if (((List<?>) each.get("members")).containsAll(Arrays.asList(member.get("id"), to.get("id")))) {
                    chat = each;
                }
            }
            if (chat == null) {
                chat = new LinkedHashMap<>();
                chat.put("id", db.newId());
                chat.put("members", new ArrayList<>(Arrays.asList(member.get("id"), to.get("id"))));
                chat.put("cleared", new HashMap<String, Object>());
                db.chats.add(chat);
            }
            send(db, chat, member, to, TEXT, request);
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> message : messages(db, chat, member)) {
                answers.add(answer(db, message));
            }
            return answers;
        });
        backend.on("ReplyMessage", request -> {
            Map<String, Object> member = db.member(request);
            Map<String, Object> chat = ownChat(db, request, member);
            Map<String, Object> to = db.user(request.getLong("to_user_id"));
            if (to == null || to == member || !((List<?>) chat.get("members")).contains(to.get("id"))) {
                throw new Backend.Refusal("This chat is with another member");
            }
            return answer(db, send(db, chat, member, to, (int) request.getLong("type"), request));
        });
        backend.on("DeleteChatRoom", request -> {
            Map<String, Object> member = db.member(request);
            Map<String, Object> chat = ownChat(db, request, member);
            long last = 0;
            for (Map<String, Object> message : Db.where(db.messages, "chat_id", chat.get("id"))) {
                last = Math.max(last, Packages.id(message.get("id")));
            }
            cleared(chat).put(String.valueOf(member.get("id")), last);
            return null;
        });
        backend.on("GetAlerts", request -> {
            List<Map<String, Object>> alerts = new ArrayList<>(Db.where(db.alerts, "to_member_id", db.member(request).get("id")));
            alerts.sort((a, b) -> Long.compare(Packages.id(b.get("id")), Packages.id(a.get("id"))));
            return alerts;
        });
        backend.on("SetAlertAsRead", request -> {
            ownAlert(db, request).put("is_read", 1);
            return null;
        });
        backend.on("DeleteAlert", request -> {
            db.alerts.remove(ownAlert(db, request));
            return null;
        });
        backend.on("NotificationCount", request -> {
            Map<String, Object> member = db.member(request);
            int unreadMessages = 0;
            for (Map<String, Object> chat : db.chats) {
                unreadMessages += unread(messages(db, chat, member), member);
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("message_count", unreadMessages);
            counts.put("alert_count", Db.where(Db.where(db.alerts, "to_member_id", member.get("id")), "is_read", 0).size());
            // A delivered item the member still has to rate opens the rating screen (see Ratings).
            List<Map<String, Object>> toRate = Ratings.toRate(db, member);
            counts.put("can_rate", toRate.isEmpty() ? 0 : 1);
            counts.put("mover_id", toRate.isEmpty() ? 0 : toRate.get(0).get("mover_id"));
            counts.put("request_id", toRate.isEmpty() ? 0 : toRate.get(0).get("id"));
            return counts;
        });
    }

    /** Stores a message, or refuses one without text or place, and alerts the member it goes to. */
    private static Map<String, Object> send(Db db, Map<String, Object> chat, Map<String, Object> from, Map<String, Object> to,
                                            int type, Backend.Request request) {
        if (type == TEXT && request.get("message").trim().isEmpty()) {
            throw new Backend.Refusal("Please write a message");
        }
        if (type != TEXT && (type != LOCATION || request.get("latitude").isEmpty() || request.get("longitude").isEmpty())) {
            throw new Backend.Refusal("This message can't be sent");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", db.newId());
        message.put("chat_id", chat.get("id"));
        message.put("member_id", from.get("id"));
        message.put("to_member_id", to.get("id"));
        message.put("type", type);
        message.put("body", request.get("message"));
        message.put("latitude", request.get("latitude"));
        message.put("longitude", request.get("longitude"));
        message.put("date", Db.now());
        message.put("is_read", 0);
        db.messages.add(message);
        db.alert(Packages.id(to.get("id")), from, type == TEXT ? "sent you a message" : "sent you a location", MESSAGE_ALERT,
                Packages.id(chat.get("id")), "");
        return message;
    }

    /** The chat named by message_id, refused when the member isn't in it. */
    private static Map<String, Object> ownChat(Db db, Backend.Request request, Map<String, Object> member) {
        Map<String, Object> chat = Db.byId(db.chats, request.getLong("message_id"), "Chat");
        if (!((List<?>) chat.get("members")).contains(member.get("id"))) {
            throw new Backend.Refusal("Chat not found");
        }
        return chat;
    }

    private static Map<String, Object> ownAlert(Db db, Backend.Request request) {
        Map<String, Object> alert = Db.byId(db.alerts, request.getLong("alert_id"), "Alert");
        if (Packages.id(alert.get("to_member_id")) != Packages.id(db.member(request).get("id"))) {
            throw new Backend.Refusal("Alert not found");
        }
        return alert;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cleared(Map<String, Object> chat) {
        return (Map<String, Object>) chat.get("cleared");
    }

    /** The messages of a chat that the member sees: those since the member last deleted it. */
    private static List<Map<String, Object>> messages(Db db, Map<String, Object> chat, Map<String, Object> member) {
        List<Map<String, Object>> seen = new ArrayList<>();
        if (!((List<?>) chat.get("members")).contains(member.get("id"))) {
            return seen;
        }
        Object cleared = cleared(chat).get(String.valueOf(member.get("id")));
        for (Map<String, Object> message : Db.where(db.messages, "chat_id", chat.get("id"))) {
            if (cleared == null || Packages.id(message.get("id")) > Packages.id(cleared)) {
                seen.add(message);
            }
        }
        return seen;
    }

    private static int unread(List<Map<String, Object>> messages, Map<String, Object> member) {
        return Db.where(Db.where(messages, "to_member_id", member.get("id")), "is_read", 0).size();
    }

    /** A chat as its list shows it to the member: the other member, and the last message. */
    private static Map<String, Object> chat(Db db, Map<String, Object> chat, Map<String, Object> member,
                                            List<Map<String, Object>> messages) {
        Map<String, Object> last = messages.get(messages.size() - 1);
        Object other = Packages.id(member.get("id")) == Packages.id(last.get("member_id")) ? last.get("to_member_id") : last.get("member_id");
        int unread = unread(messages, member);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("id", chat.get("id"));
        answer.put("is_read", unread == 0 ? 1 : 0);
        answer.put("send_date", last.get("date"));
        answer.put("body", last.get("body"));
        answer.put("label", unread == 0 ? "" : unread + " new");
        answer.put("sender", participant(db.user(Packages.id(last.get("member_id")))));
        answer.put("reciever", participant(db.user(Packages.id(other))));
        return answer;
    }

    private static Map<String, Object> participant(Map<String, Object> member) {
        Map<String, Object> participant = new LinkedHashMap<>();
        participant.put("member_id", member.get("id"));
        participant.put("member_name", Db.name(member));
        participant.put("member_image", member.get("profile_pic"));
        return participant;
    }

    /** A message as the app reads it, with its sender's picture. */
    private static Map<String, Object> answer(Db db, Map<String, Object> message) {
        Map<String, Object> answer = new LinkedHashMap<>(message);
        answer.put("member_image", db.user(Packages.id(message.get("member_id"))).get("profile_pic"));
        return answer;
    }
}
