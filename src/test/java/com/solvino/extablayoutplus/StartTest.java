package com.solvino.extablayoutplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashCopiesTheDatabaseAndOpensTheGpHub() {
        UserSession user = UserSession.launch();

        assertTrue(user.current() instanceof ActivityOperatorDetail);
        assertEquals("GP Info", user.title());
        System.out.println(user.screenText());
    }
}
