/*
 * Part of the backend stand-in (see Backend): members, their sessions and their profiles.
 */
package backend;

class Accounts {
    static void register(Backend backend) {
        Db db = backend.db;
        backend.on("GetUserStatus", request -> db.publicUser(db.member(request)));
    }
}
