package com.lanrelor.rubik.pay;

public final class R {
}
