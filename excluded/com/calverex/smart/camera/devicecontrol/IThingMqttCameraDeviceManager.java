/*
 * Declares a contract made only of abstract methods, with no fields, constants or default bodies,
 * so all state, threading and ordering rules live in the implementing class.
 */
package com.calverex.smart.camera.devicecontrol;

import androidx.annotation.Nullable;

import com.calverex.smart.android.camera.sdk.api.IThingIPCPTZ;
import com.calverex.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.calverex.smart.camera.devicecontrol.mode.ChimeMode;
import com.calverex.smart.camera.devicecontrol.mode.DoorBellRingMode;
import com.calverex.smart.camera.devicecontrol.mode.DoorBellRingSoundsMode;
import com.calverex.smart.camera.devicecontrol.mode.MotionMonitorSensitivityMode;
import com.calverex.smart.camera.devicecontrol.mode.NightStatusMode;
import com.calverex.smart.camera.devicecontrol.mode.PIRMode;
import com.calverex.smart.camera.devicecontrol.mode.RecordMode;
import com.calverex.smart.camera.devicecontrol.mode.SoundSensitivityMode;
import com.calverex.smart.camera.devicecontrol.mode.VideoLayoutMode;
import com.calverex.smart.camera.devicecontrol.operate.IPublishDpsCallback;
import com.calverex.smart.sdk.api.IThingDevice;

import java.util.ArrayList;
import java.util.List;

public interface IThingMqttCameraDeviceManager {
    Object A();

    boolean A0();

    void A1();

    boolean A2();

    IThingIPCPTZ A3();

    void A4(VideoLayoutMode mode);

    boolean B();

    boolean B0();

    Object B1();

    boolean B2();

    Object B3();

    void B4(int value);

    List<String> C0();

    int C1();

    Object C2();

    void C3(int value);

    void C4(DoorBellRingMode mode);

    String D();

    boolean D0();

    Object D1();

    int D2();

    void D3(String dpCode, Object value, IPublishDpsCallback callback);

    void D4();

    Object E0();

    boolean E1();

    boolean E2();

    void E3(DoorBellRingSoundsMode mode);

    void E4(boolean value);

    Object F();

    int F0();

    int F1();

    boolean F2();

    void F3(boolean value);

    void F4(boolean value);

    List<String> G0();

    Object G1();

    boolean G2();

    void G3(RecordMode mode);

    void G4(int value);

    int H();

    Object H0();

    boolean H1();

    String H2();

    void H3(boolean value);

    void H4(String value);

    boolean I();

    boolean I0();

    int I1();

    boolean I2();

    List<String> I3();

    void I4();

    ArrayList<Object> J();

    boolean J0();

    Object J1();

    <T> void J2(String dpCode, IQueryDpsCallback<T> callback, Class<T> clazz);

    void J3(String value);

    void J4(PIRMode mode);

    boolean K();

    boolean K0();

    boolean K1();

    boolean K2();

    void K3(boolean value);

    void K4(String value);

    boolean L();

    int L0();

    boolean L1();

    Object L2();

    void L3(MotionMonitorSensitivityMode mode);

    Object M();

    List<String> M0();

    void M1();

    boolean M2();

    void M3(boolean value);

    String N();

    boolean N0();

    List<String> N1();

    boolean N2();

    void N3(boolean value);

    Object O();

    Object O0();

    boolean O1();

    boolean O2();

    void O3(String value);

    int P();

    boolean P0();

    boolean P1();

    boolean P2();

    void P3(String value);

    boolean Q();

    boolean Q0();

    boolean Q1();

    Object Q2();

    void Q3();

    boolean R();

    Object R0();

    Object R1();

    String R2();

    void R3(boolean value);

    boolean S();

    boolean S0();

    String S1();

    List<String> S2();

    void S3();

    void T();

    boolean T0();

    int T1();

    Object T2();

    boolean T3(String value);

    boolean U();

    boolean U0();

    boolean U1();

    boolean U2();

    void U3(boolean value);

    boolean V();

    boolean V0();

    boolean V1();

    boolean V2();

    void V3(String value);

    boolean W();

    boolean W0();

    boolean W1();

    Object W2();

    void W3(ChimeMode mode);

    String X();

    boolean X0();

    Object X1();

    Object X2();

    void X3(boolean value);

    boolean Y();

    boolean Y0();

    Object Y1();

    Object Y2();

    boolean Y3();

    boolean Z();

    List<String> Z0();

    boolean Z1();

    String Z2();

    void Z3(int value);

    String a0();

    void a1(int value);

    int a2();

    boolean a3();

    void a4(int value);

    boolean b0();

    boolean b1();

    List<String> b2();

    int b3();

    void b4(int value);

    int c();

    boolean c0();

    Object c1();

    boolean c2();

    Object c3();

    boolean c4();

    int d0();

    boolean d1();

    void d2();

    Object d3();

    Object d4();

    int e();

    Object e0();

    String e1();

    boolean e2();

    boolean e3();

    void e4(boolean value);

    /**
     * Returns nothing and takes no callback, so a caller that needs the resulting state must read
     * it back through another method such as isHumanFilterOpen.
     */
    void enableHumanFilterSwitch(boolean enable);

    int f();

    Object f0();

    boolean f1();

    void f2(int value);

    int f3();

    void f4(SoundSensitivityMode mode);

    String g();

    boolean g0();

    Object g1();

    boolean g2();

    boolean g3();

    void g4(NightStatusMode mode);

    /**
     * Returns a plain Object, so callers must check its runtime type before use; the declaration
     * fixes no type, unit or range.
     */
    Object getElectricValue();

    boolean h0();

    int h1();

    boolean h2();

    boolean h3();

    Object h4();

    void i();

    boolean i0();

    boolean i1();

    int i2();

    boolean i3();

    void i4(String value);

    /**
     * Answers with a plain boolean, so the declaration has no separate value for a state that is
     * not known.
     */
    boolean isHumanFilterOpen();

    boolean isOpenAlertSiren();

    /**
     * Like the isSupport methods after it, takes no argument, so the answer concerns whatever
     * instance the implementation is bound to.
     */
    boolean isSupportAlertSiren();

    boolean isSupportRemoteUnlockBluetooth();

    boolean isSupportRemoteUnlockMonitor();

    boolean isSupportRemoteUnlockRequest();

    boolean isSupportRemoteUnlockResult();

    boolean isSupportSleep();

    int j();

    Object j0();

    Object j1();

    Object j2();

    Object j3();

    void j4(boolean value);

    String k();

    boolean k0();

    boolean k1();

    Object k2();

    int k3();

    void k4(boolean value);

    boolean l();

    boolean l0();

    boolean l1();

    boolean l2();

    boolean l3();

    boolean l4();

    boolean m0();

    boolean m1();

    boolean m2();

    boolean m3();

    void m4(boolean value);

    String n();

    void n0();

    boolean n1();

    boolean n2();

    int n3();

    void n4(boolean value);

    int o();

    boolean o0();

    List<String> o1();

    Object o2();

    boolean o3();

    void o4(int value);

    /**
     * Takes no argument and returns nothing; whether other methods may still be called after it is
     * left to the implementing class.
     */
    void onDestroy();

    Object p();

    void p0(int value);

    void p1(int value);

    List<String> p2();

    @Nullable
    <T> T p3(String dpCode, Class<T> clazz);

    void p4(boolean value);

    Object q0();

    void q1(int value);

    int q2();

    Object q3();

    void q4(boolean value);

    /**
     * Answers for one dp code string per call; how a null or unknown code is treated depends on
     * the implementation, since the declaration promises only a boolean.
     */
    boolean querySupportByDPCode(String dpCode);

    boolean r();

    boolean r0();

    boolean r1();

    boolean r2();

    Object r3();

    void r4(boolean value);

    /**
     * turnOn gives the requested state, but the void return and the lack of a callback mean this
     * call itself reports no outcome to the caller.
     */
    void requestAlertSiren(boolean turnOn);

    /**
     * Takes no argument, returns nothing and has no callback, so any result of the request has to
     * be obtained through some other member.
     */
    void requestWifiSignal();

    /**
     * Same shape as requestWifiSignal, with no argument, return value or callback, so this call
     * delivers no value to its caller.
     */
    void requestWirelessWakeValue();

    boolean s();

    Object s0();

    Object s1();

    List<String> s2();

    Object s3();

    void s4(int value);

    Object t0();

    Object t1();

    Object t2();

    boolean t3();

    void t4(boolean value);

    boolean u();

    boolean u0();

    Object u1();

    boolean u2();

    boolean u3();

    void u4();

    int v();

    IThingDevice v0();

    Object v1();

    Object v2();

    List<String> v3();

    List<String> v4();

    void w();

    Object w0();

    boolean w1();

    boolean w2();

    boolean w3();

    void w4();

    boolean x();

    boolean x0();

    Object x1();

    List<String> x2();

    void x3(int value);

    void x4();

    String y();

    void y0();

    boolean y1();

    @Nullable
    <T> T y2(String dpCode, Class<T> clazz);

    Object y3();

    void y4(boolean value);

    boolean z();

    Object z0();

    boolean z1();

    boolean z2();

    Object z3();

    void z4(String value);
}
