/*
 * Room data-access contract for stored user-info rows in suspend form: counting, reading,
 * inserting and clearing, each completing through its Continuation.
 */
package app.userinfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserInfoDao {

    Object getCount(Continuation<? super Integer> continuation);

    Object getUserInfo(Continuation<? super UserInfoEntity> continuation);

    Object insert(UserInfoEntity model, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);

}
