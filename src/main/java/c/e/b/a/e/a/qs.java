/*
 * Builds a graph of x22 providers from a parent component rs and four module objects, then hands
 * out objects made from that graph through the overridden methods of kw. The constructor wires
 * each provider from ones assigned before it: parent providers, providers made from the kz config
 * and the i90 host, and shared instances of r00, p00 and k20. Contributors are gathered into u22
 * set providers, and each set feeds one aggregate provider such as p30, h30, x30, o20, z30 or r40.
 * The getters call get on those aggregates, so the constructor must finish before any getter is
 * used.
 */
package c.e.b.a.e.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class qs extends kw {
    /**
     * Parent component. Its fields (R, i, X1, the numbered set contributors, O1, R0, h) are read
     * while wiring the constructor and again inside f, g and h, so it must stay set for the life
     * of this object.
     */
    public final rs T0;
    /**
     * One r00 per qs, handed to d10, g10 and a10, so those three providers share the same
     * instance.
     */
    public final r00 a = new r00();
    /**
     * Kept so that h() can read values again through oz.a, nz.a and mz.a on every call, besides
     * the nz, oz and pz providers built from it in the constructor.
     */
    public final kz b;
    /**
     * Source for the x90, m90, t90 and z90 providers and for the n90, o90, p90, q90, s90, u90, v90
     * and y90 contributors; h() also reads its b field and passes it to a_2.m1.
     */
    public final i90 c_4;
    /**
     * Only its a field is read, as the int argument that h() passes to rw.
     */
    public final jw d;
    /**
     * Created once in the constructor and used only by o00, which produces J0.
     */
    public final p00 e;
    /**
     * Created once in the constructor and used only by j20.a, which produces I0.
     */
    public final k20 f;
    /**
     * Holds the nz provider unwrapped; it is the most reused input, feeding r10, rv, jv, vu, uk0,
     * xp0, s40, q10, s80, na0, o90, m80 and j20.
     */
    public x22<cc1> g;
    public x22 h;
    public x22<l80<j30>> i;
    public x22<ea> j;
    public x22<JSONObject> k;
    public x22<yd2> l;
    public x22<bv> m;
    public x22<yu> n;
    public x22<dv> o;
    /**
     * Set of l80<j30> contributors: two parent sets plus this.p, and this.i as a single entry; it
     * feeds p30, which becomes r.
     */
    public x22<Set<l80<j30>>> p;
    public x22<Set<l80<j30>>> q;
    public x22<i30> r;
    public x22<f50> s;
    public x22<l80<n20>> t;
    public x22<rc1> u;
    public x22<hc1> v;
    public x22<bd1> w;
    public x22<View> x;
    public x22<uu> y;
    public x22<l80<n20>> z;
    public x22<rk0> A;
    public x22<up0> B;
    public x22<l80<g30>> C;
    public x22<l80<g30>> D;
    public x22<l80<v40>> E;
    public x22<Set<l80<v40>>> F;
    public x22<q40> G;
    public x22<l80<g30>> H;
    public x22<l80<g30>> I;
    public x22<Set<l80<g30>>> J;
    public x22<Set<l80<g30>>> K;
    public x22<f30> L;
    public x22<l10> M;
    public x22<Set<l80<n20>>> N;
    public x22<yi> O;
    public x22<View> P;
    public x22<sa0> Q;
    public x22<l80<n20>> R;
    public x22<Set<l80<n20>>> S;
    public x22<o30> T;
    public x22<l80<ti2>> U;
    public x22<l80<ti2>> V;
    public x22<l80<ti2>> W;
    public x22<Set<l80<ti2>>> X;
    public x22<m20> Y;
    public x22<t80> Z;
    public x22<l80<q80>> a0;
    public x22<Set<l80<q80>>> b0;
    public x22<p80> c0;
    public x22<l80<d40>> d0;
    public x22<l80<d40>> e0;
    public x22<op> f0;
    public x22<oa0> g0;
    public x22<l80<d40>> h0;
    public x22<l80<d40>> i0;
    public x22<Set<l80<d40>>> j0;
    public x22<y30> k0;
    public x22<rz> l0;
    public x22<l80<c.e.b.a.a.x.a.t>> m0;
    public x22<l80<c.e.b.a.a.x.a.t>> n0;
    public x22<l80<c.e.b.a.a.x.a.t>> o0;
    public x22<Set<l80<c.e.b.a.a.x.a.t>>> p0;
    public x22<l40> q0;
    public x22<Set<l80<c.e.b.a.a.r.a_2>>> r0;
    public x22<z80> s0;
    public x22<l80<z50>> t0;
    public x22<Set<l80<z50>>> u0;
    public x22<Set<l80<z50>>> v0;
    public x22<v50> w0;
    public x22<l80<c30>> x0;
    public x22<l80<c30>> y0;
    public x22<Set<l80<c30>>> z0;
    public x22<Set<l80<c30>>> A0;
    public x22<y20> B0;
    public x22<l80<r20>> C0;
    public x22<Set<l80<r20>>> D0;
    public x22<u20> E0;
    public x22<Set<l80<be2>>> F0;
    public x22<Set<l80<be2>>> G0;
    public x22<j80> H0;
    public x22<ti> I0;
    public x22<c.e.b.a.a.x.c_2> J0;
    public x22<l80<w50>> K0;
    public x22<Set<l80<w50>>> L0;
    public x22<r50> M0;
    public x22<ii0> N0;
    public x22<qa0> O0;
    public x22<Set<l80<d80>>> P0;
    public x22<Set<l80<d80>>> Q0;
    public x22<g80> R0;
    public x22<ba0> S0;

    /**
     * Fields are assigned in dependency order: every provider is passed into later constructors as
     * a field value read at that moment, so moving an assignment below its first use would hand
     * null to the consumer.
     */
    public qs(rs parentComponent, kz appConfig, i90 moduleHost, jw storage, hs unused) {
        super();
        this.T0 = parentComponent;
        this.b = appConfig;
        this.c_4 = moduleHost;
        this.d = storage;
        this.e = new p00();
        this.f = new k20();

        // Built straight from the config and stored in g without the o22 check.
        nz settingsProvider = new nz(appConfig);
        this.g = settingsProvider;
        x22 provider = new r10(parentComponent.R, settingsProvider, parentComponent.X1.f0);
        Object ignoredValue = o22.c;
        // every provider is wrapped in o22 unless it already is one
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.h = provider;
        provider = new d10(this.a, this.h);
        // Same wrap rule as above, written as one conditional expression.
        this.i = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new mv(parentComponent.X1.g0);
        this.j = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new rv(this.g);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.k = provider;
        provider = new jv(this.g, parentComponent.X1.h, this.k, ow.a);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.l = provider;
        provider = new ev(parentComponent.i, this.l);
        this.m = !(provider instanceof o22) ? new o22<>(provider) : provider;
        // The cast only makes the static kf1.a match the x22 parameter type of hv.
        provider = new hv(this.l, this.j, (x22) kf1.a);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.n = provider;
        // The provider in o combines j, m, n and two X1 providers; o later feeds lv, kv and ov,
        // which each pair it with k and yield contributors to three different sets (q, K and G0).
        provider = iv.a(this.j, this.m, parentComponent.X1.o, this.n, parentComponent.X1.q);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.o = provider;
        // This one shared instance is cast to x22 and passed to lv, kv, ov, vu, i00, e10 and the
        // other paired contributors below.
        jf1 sharedProvider = mf1.a;
        provider = new lv(this.o, (x22) sharedProvider, this.k);
        this.p = !(provider instanceof o22) ? new o22<>(provider) : provider;

        // The two counts given to u22.a equal the adds to a and b: here one add to a (this.i) and
        // three to b (p1, q1, this.p). By the field types, a receives single l80 entries and b
        // receives whole sets, so keep the counts in step when changing contributors.
        w22 setBuilder = u22.a(1, 3);
        setBuilder.b.add(parentComponent.p1);
        setBuilder.b.add(parentComponent.q1);
        setBuilder.a.add(this.i);
        setBuilder.b.add(this.p);
        // The built set provider goes into q and, cast to u22, into p30.
        u22 providerSet = (u22) (this.q = setBuilder.a());
        provider = new p30(providerSet);
        this.r = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = s50.a;
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.s = provider;
        // s is the common input, paired with X1.o, for t00, u00, y00, q00, w00 and v00; their
        // results feed sets S, K, F, X, p0 and A0 in that order.
        provider = new t00(this.s, parentComponent.X1.o);
        this.t = !(provider instanceof o22) ? new o22<>(provider) : provider;
        // oz and pz are stored unwrapped; the pz instance also goes into ed1 below.
        this.u = new oz(appConfig);
        pz clockHolder = new pz(appConfig);
        this.v = clockHolder;

        ed1 networkStateProvider = new ed1(parentComponent.X1.K, parentComponent.X1.L, this.g, clockHolder);
        // The check goes through Object so it compiles whatever static relation ed1 has to o22;
        // the outcome matches the other wraps.
        if ((Object) networkStateProvider instanceof o22) {
            provider = networkStateProvider;
        } else {
            provider = new o22<>(networkStateProvider);
        }
        this.w = provider;

        x90 adViewProvider = new x90(moduleHost);
        this.x = adViewProvider;

        // y takes eleven inputs mixing parent providers, g, u, w and the x90 view provider; i00,
        // k00, j00, n00 and l00 then turn it into contributors for S, K, X, j0 and A0.
        provider = vu.a(parentComponent.i, (x22) sharedProvider, parentComponent.X1.m, this.u, this.g,
                parentComponent.U0, this.w, adViewProvider, parentComponent.X1.I, parentComponent.W0,
                parentComponent.X1.h0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.y = provider;

        this.z = new i00(this.y, (x22) sharedProvider);

        provider = uk0.a(parentComponent.i, parentComponent.X1.a0, parentComponent.X1.M, this.u, this.g,
                parentComponent.X1.K);
        // A and B are always consumed together with the shared provider by e10, b10, c10 and s00,
        // which contribute to K, X, v0 and D0.
        this.A = !(provider instanceof o22) ? new o22<>(provider) : provider;

        provider = xp0.a(parentComponent.i, parentComponent.X1.a0, this.u, this.g, parentComponent.X1.K,
                parentComponent.X1.n, parentComponent.n);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.B = provider;

        provider = new e10(this.A, (x22) sharedProvider, this.B);
        this.C = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new u00(this.s, parentComponent.X1.o);
        this.D = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new y00(this.s, parentComponent.X1.o);
        this.E = !(provider instanceof o22) ? new o22<>(provider) : provider;

        // F must be built before K, because s40 reads it to make G, which becomes the K
        // contributor H.
        setBuilder = u22.a(1, 1);
        setBuilder.b.add(parentComponent.y1);
        setBuilder.a.add(this.E);
        providerSet = (u22) (this.F = setBuilder.a());
        provider = new s40(providerSet, this.g);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.G = provider;
        this.H = new tz(this.G, (x22) sharedProvider);
        this.I = new k00(this.y, (x22) sharedProvider);
        provider = new kv(this.o, (x22) sharedProvider, this.k);
        this.J = !(provider instanceof o22) ? new o22<>(provider) : provider;

        // K gathers six single entries and three sets; h30 turns it into L, which d(), f() and g()
        // read.
        setBuilder = u22.a(6, 3);
        setBuilder.a.add(parentComponent.u1);
        setBuilder.a.add(parentComponent.v1);
        setBuilder.b.add(parentComponent.w1);
        setBuilder.b.add(parentComponent.x1);
        setBuilder.a.add(this.C);
        setBuilder.a.add(this.D);
        setBuilder.a.add(this.H);
        setBuilder.a.add(this.I);
        setBuilder.b.add(this.J);
        providerSet = (u22) (this.K = setBuilder.a());
        provider = new h30(providerSet);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.L = provider;

        // M depends on L and is reused by u90, p90 and n90 as contributors to S, v0 and A0, so the
        // set K has to be complete before these three exist.
        provider = new q10(this.L, this.g, parentComponent.X1.m, (x22) sharedProvider);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.M = provider;

        this.N = new u90(moduleHost, this.M);
        t90 hostContextProvider = new t90(moduleHost, parentComponent.i, parentComponent.W);
        this.O = hostContextProvider;
        m90 hostViewProvider = new m90(moduleHost);
        this.P = hostViewProvider;

        nw staticProvider = mw.a;
        // Q combines the t90 context and m90 view providers with parent inputs and mw.a, and
        // reaches S through v90.
        provider = ra0.a(hostContextProvider, parentComponent.i, parentComponent.X1.E, hostViewProvider, staticProvider);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.Q = provider;

        this.R = new v90(moduleHost, this.Q, (x22) sharedProvider);

        // S feeds x30, giving T, which b() returns; T also feeds qz, giving l0, which reaches the
        // set p0 through a10.
        setBuilder = u22.a(4, 3);
        setBuilder.a.add(parentComponent.r1);
        setBuilder.b.add(parentComponent.s1);
        setBuilder.b.add(parentComponent.t1);
        setBuilder.a.add(this.t);
        setBuilder.a.add(this.z);
        setBuilder.b.add(this.N);
        setBuilder.a.add(this.R);
        providerSet = (u22) (this.S = setBuilder.a());
        provider = new x30(providerSet);
        this.T = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new b10(this.A, (x22) sharedProvider, this.B);
        this.U = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new q00(this.s, parentComponent.X1.o);
        this.V = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.W = new j00(this.y, (x22) sharedProvider);

        // X feeds o20, giving Y, the first argument of ax0, uw0 and ri0.a.
        setBuilder = u22.a(5, 2);
        setBuilder.a.add(parentComponent.z1);
        setBuilder.a.add(parentComponent.A1);
        setBuilder.b.add(parentComponent.B1);
        setBuilder.b.add(parentComponent.C1);
        setBuilder.a.add(this.U);
        setBuilder.a.add(this.V);
        setBuilder.a.add(this.W);
        providerSet = (u22) (this.X = setBuilder.a());
        provider = new o20(providerSet);
        this.Y = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new s80(this.g, parentComponent.X1.L);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.Z = provider;
        this.a0 = new g00(this.Z, (x22) sharedProvider);

        // Contributor a0 wraps Z with the shared provider; with parent D1 it forms b0, which r80
        // turns into c0, returned by e().
        setBuilder = u22.a(1, 1);
        setBuilder.b.add(parentComponent.D1);
        setBuilder.a.add(this.a0);
        providerSet = (u22) (this.b0 = setBuilder.a());
        provider = new r80(providerSet);
        this.c0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        // Built from the same r00 and h as d10 above.
        provider = new g10(this.a, this.h);
        this.d0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.e0 = new n00(this.y, (x22) sharedProvider);

        z90 instanceProvider = new z90(moduleHost);
        this.f0 = instanceProvider;
        // g0 takes the z90 instance provider and mw.a; q90 and s90 reuse it as contributors to j0
        // and p0.
        provider = na0.a(parentComponent.i, instanceProvider, this.g, parentComponent.X1.h, staticProvider);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.g0 = provider;
        this.h0 = new q90(moduleHost, this.g0);
        this.i0 = o90.a(moduleHost, parentComponent.R, parentComponent.X1.h, this.g, parentComponent.W);

        // Largest set: eight single entries (four parent, four local) and three parent sets; z30
        // turns it into k0, read by f, g and h.
        setBuilder = u22.a(8, 3);
        setBuilder.a.add(parentComponent.E1);
        setBuilder.a.add(parentComponent.F1);
        setBuilder.a.add(parentComponent.G1);
        setBuilder.b.add(parentComponent.H1);
        setBuilder.b.add(parentComponent.I1);
        setBuilder.b.add(parentComponent.J1);
        setBuilder.a.add(parentComponent.K1);
        setBuilder.a.add(this.d0);
        setBuilder.a.add(this.e0);
        setBuilder.a.add(this.h0);
        setBuilder.a.add(this.i0);
        providerSet = (u22) (this.j0 = setBuilder.a());
        provider = new z30(providerSet);
        this.k0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new qz(this.T);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.l0 = provider;
        this.m0 = new a10(this.a, this.l0);
        provider = new w00(this.s, parentComponent.X1.o);
        this.n0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.o0 = new s90(moduleHost, this.g0);

        setBuilder = u22.a(3, 1);
        setBuilder.b.add(parentComponent.P1);
        setBuilder.a.add(this.m0);
        setBuilder.a.add(this.n0);
        setBuilder.a.add(this.o0);
        // p0 feeds r40, giving q0, which f, g, ri0.a and aa0 all read.
        providerSet = (u22) (this.p0 = setBuilder.a());
        provider = new r40(providerSet);
        this.q0 = !(provider instanceof o22) ? new o22<>(provider) : provider;

        // Only the parent set Q1 contributes, so s0 depends on nothing local.
        setBuilder = u22.a(0, 1);
        setBuilder.b.add(parentComponent.Q1);
        providerSet = (u22) (this.r0 = setBuilder.a());
        provider = new e90(providerSet);
        this.s0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new c10(this.A, (x22) sharedProvider, this.B);
        this.t0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.u0 = new p90(moduleHost, this.M);

        setBuilder = u22.a(1, 1);
        setBuilder.a.add(this.t0);
        setBuilder.b.add(this.u0);
        providerSet = (u22) (this.v0 = setBuilder.a());
        provider = new a60(providerSet);
        this.w0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new v00(this.s, parentComponent.X1.o);
        this.x0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.y0 = new l00(this.y, (x22) sharedProvider);
        this.z0 = new n90(moduleHost, this.M);

        setBuilder = u22.a(2, 2);
        setBuilder.b.add(parentComponent.R1);
        setBuilder.a.add(this.x0);
        setBuilder.a.add(this.y0);
        setBuilder.b.add(this.z0);
        providerSet = (u22) (this.A0 = setBuilder.a());
        // B0 holds z20 unwrapped; d30 combines it with the single-entry set D0 into E0.
        this.B0 = new z20(providerSet);
        provider = new s00(this.A, (x22) sharedProvider, this.B);
        this.C0 = !(provider instanceof o22) ? new o22<>(provider) : provider;

        setBuilder = u22.a(1, 0);
        setBuilder.a.add(this.C0);
        providerSet = (u22) (this.D0 = setBuilder.a());
        provider = new d30(this.B0, providerSet, (x22) sharedProvider);
        this.E0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = new ov(this.o, (x22) sharedProvider, this.k);
        this.F0 = !(provider instanceof o22) ? new o22<>(provider) : provider;

        setBuilder = u22.a(0, 2);
        setBuilder.b.add(parentComponent.V1);
        setBuilder.b.add(this.F0);
        providerSet = (u22) (this.G0 = setBuilder.a());
        // H0 merges the parent set V1 and F0 with parent R and g, and is an input of ri0.a.
        provider = new m80(parentComponent.R, providerSet, this.g);
        this.H0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        provider = j20.a(this.f, parentComponent.R, parentComponent.X1.h, this.g, parentComponent.X1.i0);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.I0 = provider;
        // I0 is used twice: through o00 to make J0, and directly in ri0.a.
        provider = new o00(this.e, parentComponent.R, this.I0);
        this.J0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
        this.K0 = new y90(moduleHost, parentComponent.X1.o);

        setBuilder = u22.a(1, 1);
        setBuilder.b.add(parentComponent.W1);
        setBuilder.a.add(this.K0);
        providerSet = (u22) (this.L0 = setBuilder.a());
        t50 setBackedProvider = new t50(providerSet);
        // Same Object-based check as for ed1 above.
        if ((Object) setBackedProvider instanceof o22) {
            provider = setBackedProvider;
        } else {
            provider = new o22<>(setBackedProvider);
        }
        this.M0 = provider;

        // ri0.a reads seventeen inputs, including the aggregates Y, T, q0, H0, o, J0, r, I0 and
        // M0, so it must run after every one of them is assigned; the result, N0, is returned by
        // i().
        provider = ri0.a(
                this.Y,
                this.T,
                parentComponent.U1,
                this.q0,
                parentComponent.O1,
                parentComponent.X1.o,
                this.H0,
                this.o,
                this.J0,
                this.r,
                this.I0,
                parentComponent.X1.I,
                this.M0,
                parentComponent.X1.K,
                parentComponent.X1.L,
                parentComponent.X1.M,
                parentComponent.X1.n
        );
        this.N0 = !(provider instanceof o22) ? new o22<>(provider) : provider;

        // pa0 reuses r; its result reaches R0 through w90 and the single-set Q0, and S0 joins R0
        // with q0.
        provider = new pa0(this.r);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.O0 = provider;
        this.P0 = new w90(this.O0);

        setBuilder = u22.a(0, 1);
        setBuilder.b.add(this.P0);
        providerSet = (u22) (this.Q0 = setBuilder.a());
        provider = new h80(providerSet);
        if (!(provider instanceof o22)) {
            provider = new o22<>(provider);
        }
        this.R0 = provider;
        provider = new aa0(this.q0, this.R0);
        this.S0 = !(provider instanceof o22) ? new o22<>(provider) : provider;
    }


    /**
     * Returns a new instance of {@link ax0}.
     */
    @Override
    public final ax0 f() {
        // Calls get on nine providers at the moment of the call and passes the results
        // positionally in the order Y, L, T, k0, parent O1, q0, s0, w0, E0; g() uses the identical
        // list.
        return new ax0(
                this.Y.get(),
                this.L.get(),
                this.T.get(),
                this.k0.get(),
                this.T0.O1.get(),
                this.q0.get(),
                this.s0.get(),
                this.w0.get(),
                this.E0.get());
    }

    /**
     * Returns a new instance of {@link uw0}.
     */
    @Override
    public final uw0 g() {
        // Same nine values and order as f(), given to uw0 instead of ax0.
        return new uw0(
                this.Y.get(),
                this.L.get(),
                this.T.get(),
                this.k0.get(),
                this.T0.O1.get(),
                this.q0.get(),
                this.s0.get(),
                this.w0.get(),
                this.E0.get());
    }

    @Override
    public final rw h() {
        // wy takes fresh values from oz.a and nz.a on the config, the current r, k0 and s, the
        // parent h.m field read directly without get, and a new i20; nz.a(this.b) is evaluated
        // twice, once here and once for i20.
        wy resolver = new wy(
                oz.a(this.b),
                nz.a(this.b),
                this.r.get(),
                this.k0.get(),
                this.T0.h.m,
                new i20(nz.a(this.b),
                        mz.a(this.b),
                        this.T0.R0.get()),
                this.s.get());

        // These six values are passed to rw in this order: resolver, parent R, the host b field,
        // d.a, a new yv, and the a_2.m1 result for the host.
        Context context = this.T0.R.get();
        op inst = this.c_4.b;
        int timeout = this.d.a;
        yv adapterFactory = new yv(
                this.T0.X1.M.get(),
                oz.a(this.b),
                this.T0.X1.n.get());

        ma0 model = c.e.b.a.a.w.a_2.m1(this.c_4);

        return new rw(resolver, context, inst, timeout, adapterFactory, model);
    }

    @Override
    public final i30 a() {
        // Same aggregate that also feeds wy in h(), ri0.a and pa0.
        return this.r.get();
    }

    @Override
    public final o30 b() {
        // Aggregate of set S, also the qz input behind l0.
        return this.T.get();
    }

    @Override
    public final m20 c() {
        // Aggregate of set X, the first argument given to ax0 and uw0.
        return this.Y.get();
    }

    @Override
    public final f30 d() {
        // Aggregate of set K, also the source of M.
        return this.L.get();
    }

    @Override
    public final p80 e() {
        // Built from the set b0 through r80.
        return this.c0.get();
    }

    @Override
    public final ii0 i() {
        // The provider built by ri0.a, the one with the most inputs.
        return this.N0.get();
    }

    @Override
    public final ba0 j() {
        // Combines q0 and R0 through aa0.
        return this.S0.get();
    }
}
