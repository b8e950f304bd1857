/*
 * Declares a contract made only of abstract methods, with no fields, constants or default bodies,
 * so every result, side effect and rule about call order comes from the implementing class.
 */
package com.calverex.smart.camera.devicecontrol;

import androidx.annotation.Nullable;

import com.calverex.smart.android.camera.sdk.callback.IQueryDpsCallback;
import com.calverex.smart.camera.devicecontrol.bean.OperatorMsgBean;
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

public interface IThingMqttCameraDeviceController {
    Object A();

    boolean A0();

    boolean A2();

    void A3(int value, OperatorMsgBean operatorMsgBean);

    void A4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean B();

    boolean B0();

    Object B1();

    boolean B2();

    void B3(OperatorMsgBean operatorMsgBean);

    void B4(boolean value, OperatorMsgBean operatorMsgBean);

    List<String> C0();

    int C1();

    Object C2();

    boolean C3();

    void C4(boolean value, OperatorMsgBean operatorMsgBean);

    String D();

    boolean D0();

    Object D1();

    int D2();

    void D3(String value, OperatorMsgBean operatorMsgBean);

    void D4(boolean value, OperatorMsgBean operatorMsgBean);

    Object E0();

    boolean E1();

    boolean E2();

    void E3(NightStatusMode mode, OperatorMsgBean operatorMsgBean);

    void E4(SoundSensitivityMode mode, OperatorMsgBean operatorMsgBean);

    Object F();

    int F0();

    int F1();

    boolean F2();

    void F3(boolean value, OperatorMsgBean operatorMsgBean);

    void F4(int value, OperatorMsgBean operatorMsgBean);

    List<String> G0();

    Object G1();

    boolean G2();

    void G3(boolean value, OperatorMsgBean operatorMsgBean);

    void G4(PIRMode mode, OperatorMsgBean operatorMsgBean);

    int H();

    Object H0();

    boolean H1();

    String H2();

    void H3(OperatorMsgBean operatorMsgBean);

    void H4(String value, OperatorMsgBean operatorMsgBean);

    boolean I();

    boolean I0();

    int I1();

    boolean I2();

    void I3(int value, OperatorMsgBean operatorMsgBean);

    void I4(int value, OperatorMsgBean operatorMsgBean);

    ArrayList<Object> J();

    boolean J0();

    Object J1();

    <T> void J2(String dpCode, IQueryDpsCallback<T> callback, Class<T> clazz);

    void J3(ChimeMode mode, OperatorMsgBean operatorMsgBean);

    void J4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean K();

    boolean K0();

    boolean K1();

    boolean K2();

    void K3(boolean value, OperatorMsgBean operatorMsgBean);

    void K4(MotionMonitorSensitivityMode mode, OperatorMsgBean operatorMsgBean);

    boolean L();

    int L0();

    boolean L1();

    Object L2();

    void L3(OperatorMsgBean operatorMsgBean, boolean value);

    void L4(OperatorMsgBean operatorMsgBean);

    Object M();

    List<String> M0();

    boolean M2();

    void M3(boolean value, OperatorMsgBean operatorMsgBean);

    void M4(RecordMode mode, OperatorMsgBean operatorMsgBean);

    String N();

    boolean N0();

    List<String> N1();

    boolean N2();

    void N3(OperatorMsgBean operatorMsgBean);

    void N4(String value, OperatorMsgBean operatorMsgBean);

    Object O();

    Object O0();

    boolean O1();

    boolean O2();

    void O3(OperatorMsgBean operatorMsgBean);

    void O4(int value, OperatorMsgBean operatorMsgBean);

    int P();

    boolean P0();

    boolean P1();

    boolean P2();

    boolean P3(String value);

    void P4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean Q();

    boolean Q0();

    boolean Q1();

    Object Q2();

    void Q3(String value, OperatorMsgBean operatorMsgBean);

    void Q4(String value, OperatorMsgBean operatorMsgBean);

    boolean R();

    Object R0();

    Object R1();

    String R2();

    void R3(boolean value, OperatorMsgBean operatorMsgBean);

    void R4(int value, OperatorMsgBean operatorMsgBean);

    boolean S();

    boolean S0();

    String S1();

    List<String> S2();

    void S3(int value, OperatorMsgBean operatorMsgBean);

    void S4(OperatorMsgBean operatorMsgBean);

    void T();

    boolean T0();

    int T1();

    Object T2();

    void T3(OperatorMsgBean operatorMsgBean);

    Object T4();

    boolean U();

    boolean U0();

    boolean U1();

    boolean U2();

    List<String> U3();

    void U4(OperatorMsgBean operatorMsgBean);

    boolean V();

    boolean V0();

    boolean V1();

    boolean V2();

    void V3(boolean value, OperatorMsgBean operatorMsgBean);

    void V4(int value, OperatorMsgBean operatorMsgBean);

    boolean W();

    boolean W0();

    boolean W1();

    Object W2();

    void W3(boolean value, OperatorMsgBean operatorMsgBean);

    void W4(OperatorMsgBean operatorMsgBean);

    String X();

    boolean X0();

    Object X1();

    Object X2();

    void X3(String value, OperatorMsgBean operatorMsgBean);

    void X4(String dpCode, Object value, OperatorMsgBean operatorMsgBean, IPublishDpsCallback callback);

    boolean Y();

    boolean Y0();

    Object Y1();

    Object Y2();

    void Y3(boolean value, OperatorMsgBean operatorMsgBean);

    boolean Z();

    List<String> Z0();

    boolean Z1();

    String Z2();

    Object Z3();

    String a0();

    int a2();

    boolean a3();

    boolean a4();

    boolean b0();

    boolean b1();

    List<String> b2();

    int b3();

    void b4(boolean value, OperatorMsgBean operatorMsgBean);

    Object c();

    boolean c0();

    Object c1();

    boolean c2();

    Object c3();

    void c4(OperatorMsgBean operatorMsgBean);

    int d0();

    boolean d1();

    void d2();

    Object d3();

    void d4(int value, OperatorMsgBean operatorMsgBean);

    Object e();

    Object e0();

    String e1();

    boolean e2();

    boolean e3();

    void e4(String value, OperatorMsgBean operatorMsgBean);

    int f();

    Object f0();

    boolean f1();

    int f3();

    void f4(int value, OperatorMsgBean operatorMsgBean);

    String g();

    boolean g0();

    Object g1();

    boolean g2();

    boolean g3();

    void g4(DoorBellRingMode mode, OperatorMsgBean operatorMsgBean);

    /**
     * Returns a plain Object, so a caller must check its runtime type before treating it as a
     * number or text; the declaration fixes no type, unit or range.
     */
    Object getElectricValue();

    boolean h0();

    int h1();

    boolean h2();

    boolean h3();

    void h4(boolean value, OperatorMsgBean operatorMsgBean);

    void i();

    boolean i0();

    boolean i1();

    int i2();

    boolean i3();

    void i4(int value, OperatorMsgBean operatorMsgBean);

    /**
     * Answers with a plain boolean, so the declaration has no separate value for a state that is
     * not known.
     */
    boolean isHumanFilterOpen();

    boolean isOpenAlertSiren();

    /**
     * This method and the isSupport methods after it take no argument, so each answer concerns
     * whatever instance the implementation is bound to, not a device the caller picks.
     */
    boolean isSupportAlertSiren();

    boolean isSupportRemoteUnlockBluetooth();

    boolean isSupportRemoteUnlockMonitor();

    boolean isSupportRemoteUnlockRequest();

    boolean isSupportRemoteUnlockResult();

    boolean isSupportSleep();

    Object j();

    Object j0();

    Object j1();

    Object j2();

    Object j3();

    void j4(OperatorMsgBean operatorMsgBean);

    String k();

    boolean k0();

    boolean k1();

    Object k2();

    int k3();

    List<String> k4();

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

    void m4(VideoLayoutMode mode, OperatorMsgBean operatorMsgBean);

    String n();

    void n0();

    boolean n1();

    boolean n2();

    int n3();

    Object n4();

    int o();

    boolean o0();

    List<String> o1();

    Object o2();

    boolean o3();

    void o4(OperatorMsgBean operatorMsgBean);

    /**
     * Takes no argument and returns nothing; whether other methods may still be called after it is
     * left to the implementing class.
     */
    void onDestroy();

    Object p();

    List<String> p2();

    @Nullable
    <T> T p3(String dpCode, Class<T> clazz);

    void p4(int value, OperatorMsgBean operatorMsgBean);

    Object q0();

    int q2();

    Object q3();

    void q4(int value, OperatorMsgBean operatorMsgBean);

    /**
     * Answers for one dp code string per call; the declaration promises only a boolean, so how a
     * null or unknown code is treated depends on the implementation.
     */
    boolean querySupportByDPCode(String dpCode);

    boolean r();

    boolean r0();

    boolean r1();

    boolean r2();

    Object r3();

    void r4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean s();

    Object s0();

    Object s1();

    List<String> s2();

    Object s3();

    void s4(int value, OperatorMsgBean operatorMsgBean);

    Object t0();

    Object t1();

    Object t2();

    boolean t3();

    void t4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean u();

    boolean u0();

    Object u1();

    boolean u2();

    boolean u3();

    void u4(boolean value, OperatorMsgBean operatorMsgBean);

    int v();

    IThingDevice v0();

    Object v1();

    Object v2();

    List<String> v3();

    void v4(String value, OperatorMsgBean operatorMsgBean);

    Object w0();

    boolean w1();

    boolean w2();

    boolean w3();

    void w4(boolean value, OperatorMsgBean operatorMsgBean);

    boolean x();

    boolean x0();

    Object x1();

    List<String> x2();

    void x4(DoorBellRingSoundsMode mode, OperatorMsgBean operatorMsgBean);

    String y();

    void y0();

    boolean y1();

    @Nullable
    <T> T y2(String dpCode, Class<T> clazz);

    Object y3();

    boolean y4();

    boolean z();

    Object z0();

    boolean z1();

    boolean z2();

    Object z3();

    void z4(OperatorMsgBean operatorMsgBean, boolean value);
}
